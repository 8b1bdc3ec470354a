/*
 * Creates TradingRecordModel instances for Dagger. get() passes the stored providers to
 * provideInstance, which constructs the model with a repository manager. It then hands a Gson and
 * an Application to TradingRecordModelMembersInjector's static inject methods. Each call gives
 * back a distinct model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradingRecordModelFactory implements Factory<TradingRecordModel> {
    /**
     * Held as providers so each get() resolves its own values instead of reusing ones captured at
     * creation.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TradingRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static TradingRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TradingRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static TradingRecordModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The instance is built before the two inject calls, which then run in the order gson,
        // application.
        TradingRecordModel instance = new TradingRecordModel(repositoryManagerProvider.get());
        TradingRecordModelMembersInjector.injectGson(instance, gsonProvider.get());
        TradingRecordModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Runs only the constructor and skips the gson and application injection done by
     * provideInstance.
     */
    public static TradingRecordModel newInstance(IRepositoryManager repositoryManager) {
        return new TradingRecordModel(repositoryManager);
    }

    @Override
    public TradingRecordModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
