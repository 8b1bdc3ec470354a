/*
 * Assigns WebModel's injected fields. injectMembers fetches Gson and Application from the
 * providers kept at construction, and the static injectGson and injectApplication set given values
 * directly; WebModel_Factory also uses these.
 */
package com.bradabex.hongbao.module.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebModel_MembersInjector implements MembersInjector<WebModel>
{

	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public WebModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static MembersInjector<WebModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		return new WebModel_MembersInjector( gsonProvider, applicationProvider );
	}

	@Override
	public void injectMembers(WebModel instance)
	{
		// Every call queries both providers and overwrites the current field values.
		injectGson( instance, gsonProvider.get() );
		injectApplication( instance, applicationProvider.get() );
	}

	public static void injectGson(WebModel instance, Gson gson)
	{
		instance.gson = gson;
	}

	public static void injectApplication(WebModel instance, Application application)
	{
		instance.application = application;
	}
}
