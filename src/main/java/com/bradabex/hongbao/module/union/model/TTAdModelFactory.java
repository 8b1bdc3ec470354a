/*
 * Dagger factory for TTAdModel. Each get() builds a new model from the repository manager, then
 * sets its gson and application fields through the static helpers of TTAdModelMembersInjector.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTAdModelFactory implements Factory<TTAdModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TTAdModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TTAdModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static TTAdModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        return new TTAdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor runs before field injection, so gson and application are not yet set by
     * injection during construction. Each provider is read once per instance.
     */
    public static TTAdModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        TTAdModel instance = new TTAdModel(repositoryManagerProvider.get());
        TTAdModelMembersInjector.injectGson(instance, gsonProvider.get());
        TTAdModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Skips field injection and leaves gson and application as the constructor left them. Callers
     * must inject them separately, for example through TTAdModelMembersInjector.
     */
    public static TTAdModel newInstance(IRepositoryManager repositoryManager)
    {
        return new TTAdModel(repositoryManager);
    }
}
