/*
 * Produces TradingOrderModel objects for Dagger. get() forwards the stored providers to
 * provideInstance, which builds the model from a repository manager. It then sets gson and
 * application through TradingOrderModelInjector's static helpers. A new model is created for each
 * call.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradingOrderModelFactory implements Factory<TradingOrderModel> {
    /**
     * Stored unresolved so the dependencies are fetched anew on each get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TradingOrderModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static TradingOrderModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TradingOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static TradingOrderModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The model must be constructed before its fields can be assigned, gson first and then
        // application.
        TradingOrderModel instance = new TradingOrderModel(repositoryManagerProvider.get());
        TradingOrderModelInjector.injectGson(instance, gsonProvider.get());
        TradingOrderModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Constructor only, so gson and application are not injected here.
     */
    public static TradingOrderModel newInstance(IRepositoryManager repositoryManager) {
        return new TradingOrderModel(repositoryManager);
    }

    @Override
    public TradingOrderModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
