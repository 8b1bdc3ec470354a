/*
 * Supplies MyPurchaseModel objects. get() passes the three stored providers to provideInstance,
 * which calls the model constructor with the repository manager. It then assigns gson and
 * application via MyPurchaseModelMembersInjector's static setters. create mirrors the constructor,
 * while newInstance stops after construction.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchaseModelFactory implements Factory<MyPurchaseModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyPurchaseModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyPurchaseModel get() {
        // Each call returns a new model and re-reads every provider, so sharing depends on how the
        // providers were built.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MyPurchaseModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyPurchaseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MyPurchaseModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Construction must precede the setters, which write into this instance; the constructor
        // therefore never sees the injected fields.
        MyPurchaseModel instance = new MyPurchaseModel(repositoryManagerProvider.get());
        MyPurchaseModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyPurchaseModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyPurchaseModel newInstance(IRepositoryManager repositoryManager) {
        return new MyPurchaseModel(repositoryManager);
    }
}
