/*
 * Creates SiteDetailsModel objects for Dagger. get() passes the stored providers to
 * provideInstance, which builds the model with a repository manager. It then sets gson and
 * application through SiteDetailsModelInjector's static helpers. Each call yields a new model
 * rather than reusing an earlier one.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteDetailsModelFactory implements Factory<SiteDetailsModel> {
    /**
     * Providers are stored instead of values so each get() resolves its own dependencies.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SiteDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SiteDetailsModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SiteDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static SiteDetailsModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The instance is created before the helpers assign gson and then application to it.
        SiteDetailsModel instance = new SiteDetailsModel(repositoryManagerProvider.get());
        SiteDetailsModelInjector.injectGson(instance, gsonProvider.get());
        SiteDetailsModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only the constructor runs, so neither injected field is set by this method.
     */
    public static SiteDetailsModel newInstance(IRepositoryManager repositoryManager) {
        return new SiteDetailsModel(repositoryManager);
    }

    @Override
    public SiteDetailsModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
