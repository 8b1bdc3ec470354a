/*
 * Produces AccountManagerModel instances. get() passes the three stored providers to
 * provideInstance, which constructs the model with the repository manager. It then sets gson and
 * application using AccountManagerModelMembersInjector's static setters. create builds the factory
 * from the providers, while newInstance skips field injection entirely.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagerModelFactory implements Factory<AccountManagerModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountManagerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountManagerModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AccountManagerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountManagerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AccountManagerModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Construction comes first because the setters that follow write into this instance; each
        // provider's get() is called once for each model built.
        AccountManagerModel instance = new AccountManagerModel(repositoryManagerProvider.get());
        AccountManagerModelMembersInjector.injectGson(instance, gsonProvider.get());
        AccountManagerModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * The returned model has only its constructor argument applied; gson and application are not
     * set here.
     */
    public static AccountManagerModel newInstance(IRepositoryManager repositoryManager) {
        return new AccountManagerModel(repositoryManager);
    }
}
