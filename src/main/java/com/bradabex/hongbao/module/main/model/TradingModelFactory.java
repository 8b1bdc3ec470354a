/*
 * Builds TradingModel objects for Dagger. The repository manager goes into the constructor, and
 * the provided Gson and Application are then set through TradingModelMembersInjector's static
 * helpers. None of the three providers is read until get() is called.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradingModelFactory implements Factory<TradingModel> {
    /**
     * These fields keep the providers unresolved. provideInstance asks each one for a value once
     * for every model.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TradingModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a newly built TradingModel on every call, because no result is cached.
     */
    @Override
    public TradingModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static TradingModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TradingModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static TradingModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Construction must come first so the fields below have an object to go into. Gson is set
        // before Application.
        TradingModel instance = new TradingModel(repositoryManagerProvider.get());
        TradingModelMembersInjector.injectGson(instance, gsonProvider.get());
        TradingModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path only runs the constructor and leaves gson and application unset for the caller to
     * inject.
     */
    public static TradingModel newInstance(IRepositoryManager repositoryManager) {
        return new TradingModel(repositoryManager);
    }
}
