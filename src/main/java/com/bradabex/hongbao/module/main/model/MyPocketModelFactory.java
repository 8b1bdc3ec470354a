/*
 * Builds MyPocketModel objects for Dagger. The repository manager is passed to the constructor,
 * and the provided Gson and Application are then handed to the static injectGson and
 * injectApplication helpers of MyPocketModelInjector. None of the providers is read before get()
 * is called.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPocketModelFactory implements Factory<MyPocketModel> {
    /**
     * These fields hold the providers unresolved. Each provider is asked for one value for every
     * model that provideInstance builds.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyPocketModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * No result is stored, so each call produces a new MyPocketModel.
     */
    @Override
    public MyPocketModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MyPocketModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MyPocketModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static MyPocketModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The instance must be built before it can go to the two helpers. The Gson is handed over
        // first, then the Application.
        MyPocketModel instance = new MyPocketModel(repositoryManagerProvider.get());
        MyPocketModelInjector.injectGson(instance, gsonProvider.get());
        MyPocketModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path only constructs the model and never calls MyPocketModelInjector, so the caller has
     * to provide the Gson and Application separately.
     */
    public static MyPocketModel newInstance(IRepositoryManager repositoryManager) {
        return new MyPocketModel(repositoryManager);
    }
}
