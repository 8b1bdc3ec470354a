/*
 * Dagger factory for ShanHuDialogModel. It keeps providers for the repository manager, Gson and
 * the Application, and each get() builds a new model by constructor injection followed by field
 * injection.
 */
package com.bradabex.hongbao.module.dialog.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShanHuDialogModelFactory implements Factory<ShanHuDialogModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public ShanHuDialogModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
									Provider<Gson> gsonProvider,
									Provider<Application> applicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static ShanHuDialogModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
												  Provider<Gson> gsonProvider,
												  Provider<Application> applicationProvider) {
		return new ShanHuDialogModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
	}

	public static ShanHuDialogModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
													Provider<Gson> gsonProvider,
													Provider<Application> applicationProvider) {
		// The repository manager goes through the constructor first; the two fields are then set
		// through ShanHuDialogModelInjector's static methods, so the model returned is fully
		// populated.
		ShanHuDialogModel model = new ShanHuDialogModel(repositoryManagerProvider.get());
		ShanHuDialogModelInjector.injectGson(model, gsonProvider.get());
		ShanHuDialogModelInjector.injectApplication(model, applicationProvider.get());
		return model;
	}

	/**
	 * Builds the model from a repository manager alone; gson and application stay null unless
	 * injected afterwards.
	 */
	public static ShanHuDialogModel newInstance(IRepositoryManager repositoryManager) {
		return new ShanHuDialogModel(repositoryManager);
	}

	@Override
	public ShanHuDialogModel get() {
		// This class caches nothing, so each call returns a separate model unless a caller wraps
		// the factory in a scope.
		return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
