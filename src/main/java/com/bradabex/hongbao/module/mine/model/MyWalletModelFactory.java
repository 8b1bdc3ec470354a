/*
 * Creates MyWalletModel instances. The three providers kept by the constructor go to
 * provideInstance on each get(). That method builds the model from the repository manager, then
 * sets gson and application with the static setters of MyWalletModelMembersInjector. create is a
 * static form of the constructor, and newInstance only constructs the model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletModelFactory implements Factory<MyWalletModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyWalletModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyWalletModel get() {
        // Nothing is cached here; repeated calls give distinct models and repeat every provider
        // lookup.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MyWalletModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyWalletModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MyWalletModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        MyWalletModel instance = new MyWalletModel(repositoryManagerProvider.get());
        MyWalletModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyWalletModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Returns a model without gson or application assigned by this code.
     */
    public static MyWalletModel newInstance(IRepositoryManager repositoryManager) {
        return new MyWalletModel(repositoryManager);
    }
}
