package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a LikeVideoModel with the repository manager in its constructor, then sets gson and
 * application.
 */
public final class LikeVideoModelFactory implements Factory<LikeVideoModel> {

    private final Provider<k_2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LikeVideoModelFactory(Provider<k_2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Nothing is reused; every call reads all three providers and builds a new model.
     */
    @Override
    public LikeVideoModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static LikeVideoModelFactory create(Provider<k_2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LikeVideoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static LikeVideoModel provideInstance(Provider<k_2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Construction comes first, so the LikeVideoModel constructor cannot rely on gson or
        // application.
        LikeVideoModel instance = new LikeVideoModel(repositoryManagerProvider.get());
        LikeVideoModelMembersInjector.injectGson(instance, gsonProvider.get());
        LikeVideoModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only the constructor runs; gson and application stay unset until injected.
     */
    public static LikeVideoModel newInstance(k_2 repositoryManager) {
        return new LikeVideoModel(repositoryManager);
    }
}
