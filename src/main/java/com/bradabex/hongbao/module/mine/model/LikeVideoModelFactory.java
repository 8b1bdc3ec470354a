/*
 * Creates LikeVideoModel instances. get() feeds the three stored providers to provideInstance,
 * which calls the model constructor with the repository manager. It then sets gson and application
 * via the static setters of LikeVideoModelMembersInjector. create is a static form of the
 * constructor, and newInstance performs construction alone.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeVideoModelFactory implements Factory<LikeVideoModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LikeVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LikeVideoModel get() {
        // Builds a fresh LikeVideoModel on each call, asking each provider for a value every time.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static LikeVideoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LikeVideoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static LikeVideoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The repository manager is the only constructor argument; the other two dependencies
        // arrive afterwards as field writes, so they are absent while the constructor runs.
        LikeVideoModel instance = new LikeVideoModel(repositoryManagerProvider.get());
        LikeVideoModelMembersInjector.injectGson(instance, gsonProvider.get());
        LikeVideoModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static LikeVideoModel newInstance(IRepositoryManager repositoryManager) {
        return new LikeVideoModel(repositoryManager);
    }
}
