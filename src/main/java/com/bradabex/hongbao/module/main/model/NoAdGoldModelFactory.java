/*
 * Creates NoAdGoldModel instances for Dagger. get() hands the stored providers to provideInstance,
 * which builds the model with a repository manager. It then sets gson and application through
 * NoAdGoldModelInjector's static helpers. A fresh model comes back from each call.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoAdGoldModelFactory implements Factory<NoAdGoldModel> {
    /**
     * The providers are kept unresolved so each get() draws its own values from them.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public NoAdGoldModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static NoAdGoldModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NoAdGoldModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static NoAdGoldModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The model has to be constructed before the helpers can assign its fields.
        NoAdGoldModel instance = new NoAdGoldModel(repositoryManagerProvider.get());
        NoAdGoldModelInjector.injectGson(instance, gsonProvider.get());
        NoAdGoldModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Calls the constructor only and skips both field assignments.
     */
    public static NoAdGoldModel newInstance(IRepositoryManager repositoryManager) {
        return new NoAdGoldModel(repositoryManager);
    }

    @Override
    public NoAdGoldModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
