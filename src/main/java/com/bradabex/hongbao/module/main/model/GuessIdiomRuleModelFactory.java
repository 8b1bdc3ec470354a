/*
 * Builds GuessIdiomRuleModel objects for Dagger. The repository manager is passed to the
 * constructor, and the provided Gson and Application are then handed to the static injectGson and
 * injectApplication helpers of GuessIdiomRuleModelInjector. No provider is read until get() is
 * called.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuessIdiomRuleModelFactory implements Factory<GuessIdiomRuleModel> {
    /**
     * The providers are kept unresolved here. provideInstance asks each one for a value once for
     * every model it builds.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GuessIdiomRuleModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new model on every call, because no instance is cached in this factory.
     */
    @Override
    public GuessIdiomRuleModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static GuessIdiomRuleModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new GuessIdiomRuleModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static GuessIdiomRuleModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The object must exist before the helpers receive it. The Gson is passed before the
        // Application.
        GuessIdiomRuleModel instance = new GuessIdiomRuleModel(repositoryManagerProvider.get());
        GuessIdiomRuleModelInjector.injectGson(instance, gsonProvider.get());
        GuessIdiomRuleModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path only runs the constructor and passes nothing to GuessIdiomRuleModelInjector, so
     * the Gson and Application have to be supplied some other way.
     */
    public static GuessIdiomRuleModel newInstance(IRepositoryManager repositoryManager) {
        return new GuessIdiomRuleModel(repositoryManager);
    }
}
