package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a fresh GuessIdiomRuleModel on every get(), and no instance is retained.
 */
public final class GuessIdiomRuleModelFactory implements Factory<GuessIdiomRuleModel> {
    private final Provider<k_2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GuessIdiomRuleModelFactory(
            Provider<k_2> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GuessIdiomRuleModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static GuessIdiomRuleModelFactory create(
            Provider<k_2> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new GuessIdiomRuleModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    /**
     * Usable without a factory object and gives the same result as get().
     */
    public static GuessIdiomRuleModel provideInstance(
            Provider<k_2> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The field setters come from GuessIdiomRuleModelInjector and run after the constructor.
        // The constructor therefore sees gson and application unset.
        GuessIdiomRuleModel instance = new GuessIdiomRuleModel(repositoryManagerProvider.get());
        GuessIdiomRuleModelInjector.injectGson(instance, gsonProvider.get());
        GuessIdiomRuleModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Skips gson and application injection entirely.
     */
    public static GuessIdiomRuleModel newInstance(k_2 repositoryManager) {
        return new GuessIdiomRuleModel(repositoryManager);
    }
}
