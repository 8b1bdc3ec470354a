/*
 * Sets WebForModel's gson and application fields. injectMembers reads both from the providers
 * stored at construction, and the static injectGson and injectApplication assign given values
 * directly; WebForModel_Factory calls these too.
 */
package com.bradabex.hongbao.module.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebForModel_MembersInjector implements MembersInjector<WebForModel>
{

	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public WebForModel_MembersInjector( Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static MembersInjector<WebForModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		return new WebForModel_MembersInjector( gsonProvider, applicationProvider );
	}

	@Override
	public void injectMembers(WebForModel instance)
	{
		// Both providers are queried on every call, and the new values replace any previous ones.
		injectGson( instance, gsonProvider.get() );
		injectApplication( instance, applicationProvider.get() );
	}

	public static void injectGson(WebForModel instance, Gson gson)
	{
		instance.gson = gson;
	}

	public static void injectApplication(WebForModel instance, Application application)
	{
		instance.application = application;
	}
}
