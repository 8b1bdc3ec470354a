/*
 * Builds CreationModel objects for Dagger. The repository manager goes into the constructor, and
 * the provided Gson and Application are then assigned through CreationModelMembersInjector's
 * static helpers. None of the providers is read when the factory is created.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationModelFactory implements Factory<CreationModel> {
    /**
     * Providers are stored without being resolved. Each one is asked for a value once for every
     * model built in provideInstance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CreationModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * No caching happens here, so each call creates a new CreationModel.
     */
    @Override
    public CreationModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static CreationModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CreationModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static CreationModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Construction must come first because the field writes below need the object. Gson is
        // assigned before Application.
        CreationModel instance = new CreationModel(repositoryManagerProvider.get());
        CreationModelMembersInjector.injectGson(instance, gsonProvider.get());
        CreationModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path only calls the constructor, so gson and application stay unset until a caller
     * injects them.
     */
    public static CreationModel newInstance(IRepositoryManager repositoryManager) {
        return new CreationModel(repositoryManager);
    }
}
