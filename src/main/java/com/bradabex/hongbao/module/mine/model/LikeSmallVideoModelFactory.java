/*
 * Builds LikeSmallVideoModel objects from three providers: repository manager, Gson and
 * Application. get() delegates to provideInstance, which constructs the model with the repository
 * manager. It then assigns gson and application through LikeSmallVideoModelMembersInjector's
 * static setters. create wraps the providers in a new factory; newInstance returns a model without
 * field injection.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeSmallVideoModelFactory implements Factory<LikeSmallVideoModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LikeSmallVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LikeSmallVideoModel get() {
        // Each call yields a new model and fetches every provider value again; whether those
        // values are shared is decided by the providers.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static LikeSmallVideoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LikeSmallVideoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static LikeSmallVideoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        LikeSmallVideoModel instance = new LikeSmallVideoModel(repositoryManagerProvider.get());
        LikeSmallVideoModelMembersInjector.injectGson(instance, gsonProvider.get());
        LikeSmallVideoModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only the constructor runs here, so gson and application stay at whatever the model itself
     * gives them until something injects them.
     */
    public static LikeSmallVideoModel newInstance(IRepositoryManager repositoryManager) {
        return new LikeSmallVideoModel(repositoryManager);
    }
}
