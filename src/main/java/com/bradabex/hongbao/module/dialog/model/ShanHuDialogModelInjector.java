/*
 * Dagger members injector that sets ShanHuDialogModel's gson and application fields. injectMembers
 * reads both providers and assigns the values, and the static inject methods are also used by
 * ShanHuDialogModelFactory.
 */
package com.bradabex.hongbao.module.dialog.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShanHuDialogModelInjector implements MembersInjector<ShanHuDialogModel> {
	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public ShanHuDialogModelInjector(Provider<Gson> gsonProvider,
									 Provider<Application> applicationProvider) {
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static MembersInjector<ShanHuDialogModel> create(Provider<Gson> gsonProvider,
															Provider<Application> applicationProvider) {
		return new ShanHuDialogModelInjector(gsonProvider, applicationProvider);
	}

	@Override
	public void injectMembers(ShanHuDialogModel instance) {
		// Each provider is read once per injectMembers call.
		injectGson(instance, gsonProvider.get());
		injectApplication(instance, applicationProvider.get());
	}

	/**
	 * Assigns the field directly, which requires gson to be visible to this package.
	 */
	public static void injectGson(ShanHuDialogModel instance, Gson gson) {
		instance.gson = gson;
	}

	public static void injectApplication(ShanHuDialogModel instance, Application application) {
		instance.application = application;
	}
}
