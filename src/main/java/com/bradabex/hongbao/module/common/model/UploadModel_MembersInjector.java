/*
 * Fills UploadModel's package-private gson and application fields. injectMembers takes the values
 * from two stored providers, while the static setters, also called by UploadModel_Factory, take
 * them directly.
 */
package com.bradabex.hongbao.module.common.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadModel_MembersInjector implements MembersInjector<UploadModel>
{

	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public UploadModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static MembersInjector<UploadModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
	{
		return new UploadModel_MembersInjector( gsonProvider, applicationProvider );
	}

	@Override
	public void injectMembers(UploadModel instance)
	{
		// Each call pulls fresh values from both providers and overwrites whatever the fields held
		// before.
		injectGson( instance, gsonProvider.get() );
		injectApplication( instance, applicationProvider.get() );
	}

	public static void injectGson(UploadModel instance, Gson gson)
	{
		instance.gson = gson;
	}

	public static void injectApplication(UploadModel instance, Application application)
	{
		instance.application = application;
	}
}
