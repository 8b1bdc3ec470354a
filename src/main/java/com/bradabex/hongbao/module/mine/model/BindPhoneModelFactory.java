/*
 * Supplies BindPhoneModel objects. On each get(), the three providers kept by the constructor go
 * to provideInstance. That method builds the model from the repository manager, then passes gson
 * and application to the static setters of BindPhoneModelMembersInjector. create is equivalent to
 * the constructor; newInstance only calls the model constructor.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhoneModelFactory implements Factory<BindPhoneModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BindPhoneModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BindPhoneModel get() {
        // Nothing is cached here: repeated get() calls return distinct models, each built from
        // fresh provider lookups.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static BindPhoneModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BindPhoneModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static BindPhoneModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The field setters run only after the constructor returns, so the model constructor
        // cannot rely on the injected gson or application.
        BindPhoneModel instance = new BindPhoneModel(repositoryManagerProvider.get());
        BindPhoneModelMembersInjector.injectGson(instance, gsonProvider.get());
        BindPhoneModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static BindPhoneModel newInstance(IRepositoryManager repositoryManager) {
        return new BindPhoneModel(repositoryManager);
    }
}
