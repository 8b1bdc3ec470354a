/*
 * Builds CreationRewardModel objects for Dagger. The repository manager is passed to the
 * constructor, and the provided Gson and Application are then handed to the static injectGson and
 * injectApplication helpers of CreationRewardModelInjector. The providers are read only when get()
 * runs.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationRewardModelFactory implements Factory<CreationRewardModel> {
    /**
     * The providers stay unresolved in these fields. Each is asked for a value once for every
     * model produced by provideInstance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CreationRewardModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a newly built model on every call, because nothing in this class keeps a previous
     * result.
     */
    @Override
    public CreationRewardModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static CreationRewardModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CreationRewardModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static CreationRewardModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The instance must exist before it is passed to the two helpers. Gson is handed over
        // before Application.
        CreationRewardModel instance = new CreationRewardModel(repositoryManagerProvider.get());
        CreationRewardModelInjector.injectGson(instance, gsonProvider.get());
        CreationRewardModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path only constructs the object and never passes a Gson or Application to
     * CreationRewardModelInjector, so a caller using it has to supply them separately.
     */
    public static CreationRewardModel newInstance(IRepositoryManager repositoryManager) {
        return new CreationRewardModel(repositoryManager);
    }
}
