/*
 * Builds RankingPraiseModel objects for Dagger. The repository manager is passed to the
 * constructor, and the provided Gson and Application are then handed to the static injectGson and
 * injectApplication helpers of RankingPraiseModelInjector. The providers are read only when get()
 * runs.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingPraiseModelFactory implements Factory<RankingPraiseModel> {
    /**
     * Providers are held unresolved. Each is asked for a value once for every model that
     * provideInstance produces.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RankingPraiseModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Two calls give two different models, because nothing here keeps the previous result.
     */
    @Override
    public RankingPraiseModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RankingPraiseModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RankingPraiseModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static RankingPraiseModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The constructor must run before the instance is passed to the helpers. The Gson goes
        // first, then the Application.
        RankingPraiseModel instance = new RankingPraiseModel(repositoryManagerProvider.get());
        RankingPraiseModelInjector.injectGson(instance, gsonProvider.get());
        RankingPraiseModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path only constructs the object and passes nothing to RankingPraiseModelInjector, so
     * the Gson and Application must come from the caller.
     */
    public static RankingPraiseModel newInstance(IRepositoryManager repositoryManager) {
        return new RankingPraiseModel(repositoryManager);
    }
}
