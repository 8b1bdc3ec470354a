/*
 * Supplies SmallVideoModel instances to Dagger. get() hands the stored providers to
 * provideInstance, which constructs the model around a repository manager. It then passes a Gson
 * and an Application to SmallVideoModelMembersInjector's static inject methods. Every call returns
 * a separate model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallVideoModelFactory implements Factory<SmallVideoModel> {
    /**
     * Kept as providers so every get() pulls its own repository manager, Gson and Application.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SmallVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SmallVideoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SmallVideoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static SmallVideoModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Construction has to precede the two inject calls because they act on this instance.
        SmallVideoModel instance = new SmallVideoModel(repositoryManagerProvider.get());
        SmallVideoModelMembersInjector.injectGson(instance, gsonProvider.get());
        SmallVideoModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Calls the constructor alone and leaves out the gson and application injection that
     * provideInstance adds.
     */
    public static SmallVideoModel newInstance(IRepositoryManager repositoryManager) {
        return new SmallVideoModel(repositoryManager);
    }

    @Override
    public SmallVideoModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
