/*
 * Builds AdDialogModel objects for Dagger. The repository manager goes into the constructor, and
 * the provided Gson and Application are then written into the new object through
 * AdDialogModelMembersInjector's static helpers. None of the three providers is read until get()
 * runs.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdDialogModelFactory implements Factory<AdDialogModel> {
    /**
     * The providers are only stored here. Each one is asked for a value inside provideInstance,
     * once for every model built.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AdDialogModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Nothing here caches the result, so two calls to get() return two separate models.
     */
    @Override
    public AdDialogModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AdDialogModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AdDialogModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static AdDialogModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The constructor must run first because the two writes below need an existing object.
        // Gson is set before Application.
        AdDialogModel instance = new AdDialogModel(repositoryManagerProvider.get());
        AdDialogModelMembersInjector.injectGson(instance, gsonProvider.get());
        AdDialogModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path only runs the constructor and sets neither gson nor application, so a caller that
     * uses it has to inject both itself.
     */
    public static AdDialogModel newInstance(IRepositoryManager repositoryManager) {
        return new AdDialogModel(repositoryManager);
    }
}
