/*
 * Builds GuessIdiomModel objects for Dagger. The repository manager goes into the constructor, and
 * the provided Gson and Application are then set through GuessIdiomModelMembersInjector's static
 * helpers. Creating the factory reads none of the three providers.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuessIdiomModelFactory implements Factory<GuessIdiomModel> {
    /**
     * Each provider is held unresolved and is queried once for every model built by
     * provideInstance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GuessIdiomModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Two calls give two separate models, since the factory stores no result.
     */
    @Override
    public GuessIdiomModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static GuessIdiomModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new GuessIdiomModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static GuessIdiomModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The constructor has to run before the field assignments below. Gson is set first, then
        // Application.
        GuessIdiomModel instance = new GuessIdiomModel(repositoryManagerProvider.get());
        GuessIdiomModelMembersInjector.injectGson(instance, gsonProvider.get());
        GuessIdiomModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path constructs the model without setting gson or application. A caller must inject
     * both afterwards if the model needs them.
     */
    public static GuessIdiomModel newInstance(IRepositoryManager repositoryManager) {
        return new GuessIdiomModel(repositoryManager);
    }
}
