/*
 * Builds FollowModel instances for Dagger. get() asks the three providers for a repository
 * manager, Gson and Application, builds the model with the first, then writes the other two into
 * its @Inject fields through FollowModelMembersInjector. Nothing is cached, so each get() returns
 * a new model and queries every provider once. create() and the constructor only store the
 * providers.
 */
package com.bradabex.hongbao.module.user.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowModelFactory implements Factory<FollowModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FollowModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> gsonProvider,
                              Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FollowModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                            Provider<Gson> gsonProvider,
                                            Provider<Application> applicationProvider) {
        return new FollowModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static FollowModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<Application> applicationProvider) {
        // The model must exist before field injection, because the injector writes into an
        // existing instance.
        FollowModel instance = new FollowModel(repositoryManagerProvider.get());
        FollowModelMembersInjector.injectGson(instance, gsonProvider.get());
        FollowModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * No field injection happens on this path, so gson and application stay null unless the caller
     * injects them afterwards.
     */
    public static FollowModel newInstance(IRepositoryManager repositoryManager) {
        return new FollowModel(repositoryManager);
    }

    @Override
    public FollowModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
