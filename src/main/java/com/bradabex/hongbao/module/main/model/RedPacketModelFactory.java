/*
 * Supplies RedPacketModel objects to Dagger. get() forwards the stored providers to
 * provideInstance, which constructs the model from a repository manager. It then sets gson and
 * application through RedPacketModelInjector's static helpers. Each call gives a distinct model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPacketModelFactory implements Factory<RedPacketModel> {
    /**
     * Held as providers so the dependencies are resolved on each get(), not once when the factory
     * is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public RedPacketModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static RedPacketModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RedPacketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RedPacketModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Construction must come before the field assignments that follow.
        RedPacketModel instance = new RedPacketModel(repositoryManagerProvider.get());
        RedPacketModelInjector.injectGson(instance, gsonProvider.get());
        RedPacketModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Calls the constructor only and injects neither gson nor application.
     */
    public static RedPacketModel newInstance(IRepositoryManager repositoryManager) {
        return new RedPacketModel(repositoryManager);
    }

    @Override
    public RedPacketModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
