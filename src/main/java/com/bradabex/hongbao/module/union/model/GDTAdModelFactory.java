/*
 * Dagger factory for GDTAdModel. It passes the repository manager to the constructor, then hands
 * the Gson and Application to GDTAdModelMembersInjector. get() delegates to the static
 * provideInstance, so every call builds a new model rather than returning a cached one.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GDTAdModelFactory implements Factory<GDTAdModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GDTAdModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GDTAdModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static GDTAdModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        return new GDTAdModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Field injection runs only after the constructor returns, so the constructor cannot rely on
     * gson or application. Each provider is read once per instance.
     */
    public static GDTAdModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        GDTAdModel instance = new GDTAdModel(repositoryManagerProvider.get());
        GDTAdModelMembersInjector.injectGson(instance, gsonProvider.get());
        GDTAdModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Uses only the repository manager and performs no field injection, so a caller of this method
     * must supply gson and application separately.
     */
    public static GDTAdModel newInstance(IRepositoryManager repositoryManager)
    {
        return new GDTAdModel(repositoryManager);
    }
}
