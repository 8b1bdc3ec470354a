/*
 * Dagger factory for StealMoneyModel. Construction uses the repository manager, then the Gson and
 * Application are set with StealMoneyModelMembersInjector's static setters. get() and
 * provideInstance follow the same path, so each request builds a new model from fresh provider
 * values.
 */
package com.bradabex.hongbao.module.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StealMoneyModelFactory implements Factory<StealMoneyModel> {
    /**
     * The name says context, but this provider yields the IRepositoryManager given to the
     * StealMoneyModel constructor.
     */
    private final Provider<IRepositoryManager> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StealMoneyModelFactory(Provider<IRepositoryManager> contextProvider,
                                  Provider<Gson> gsonProvider,
                                  Provider<Application> applicationProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StealMoneyModel get() {
        return provideInstance(contextProvider, gsonProvider, applicationProvider);
    }

    public static StealMoneyModelFactory create(Provider<IRepositoryManager> contextProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        return new StealMoneyModelFactory(contextProvider, gsonProvider, applicationProvider);
    }

    public static StealMoneyModel provideInstance(Provider<IRepositoryManager> contextProvider,
                                                  Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        // The repository manager is needed at construction. The field values are read only after
        // the object exists, because the setters write onto that instance.
        StealMoneyModel instance = new StealMoneyModel(contextProvider.get());
        StealMoneyModelMembersInjector.injectGson(instance, gsonProvider.get());
        StealMoneyModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Skips field injection entirely, so the returned model has null gson and application until
     * someone sets them.
     */
    public static StealMoneyModel newInstance(IRepositoryManager repositoryManager) {
        return new StealMoneyModel(repositoryManager);
    }
}
