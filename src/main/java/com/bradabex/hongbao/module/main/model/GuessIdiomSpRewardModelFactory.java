/*
 * Produces GuessIdiomSpRewardModel objects for Dagger. get() hands the stored providers to
 * provideInstance, which constructs the model around a repository manager. It then sets gson and
 * application through GuessIdiomSpRewardModelInjector's static methods. Each call creates a new
 * model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuessIdiomSpRewardModelFactory implements Factory<GuessIdiomSpRewardModel> {
    /**
     * Stored as providers so that every get() resolves its own repository manager, Gson and
     * Application.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public GuessIdiomSpRewardModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GuessIdiomSpRewardModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new GuessIdiomSpRewardModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static GuessIdiomSpRewardModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Construction comes first because the injector helpers need an instance to write to.
        GuessIdiomSpRewardModel instance = new GuessIdiomSpRewardModel(repositoryManagerProvider.get());
        GuessIdiomSpRewardModelInjector.injectGson(instance, gsonProvider.get());
        GuessIdiomSpRewardModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Uses the constructor alone. Unlike provideInstance, it does not inject gson or application.
     */
    public static GuessIdiomSpRewardModel newInstance(IRepositoryManager repositoryManager) {
        return new GuessIdiomSpRewardModel(repositoryManager);
    }

    @Override
    public GuessIdiomSpRewardModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
