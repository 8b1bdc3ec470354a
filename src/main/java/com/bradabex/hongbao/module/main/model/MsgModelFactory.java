/*
 * Builds MsgModel objects for Dagger. The repository manager goes into the constructor, and the
 * provided Gson and Application are then set through MsgModelMembersInjector's static helpers. The
 * providers are not touched until get() runs.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgModelFactory implements Factory<MsgModel> {
    /**
     * Providers are stored as they are. Each is resolved once for every model that provideInstance
     * creates.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MsgModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call yields a separate MsgModel, since nothing is cached here.
     */
    @Override
    public MsgModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MsgModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
    return new MsgModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static MsgModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Construction comes first so the object exists for the field writes. Gson is set before
        // Application.
        MsgModel instance = new MsgModel(repositoryManagerProvider.get());
        MsgModelMembersInjector.injectGson(instance, gsonProvider.get());
        MsgModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path skips both injections, leaving gson and application unset for the caller to fill.
     */
    public static MsgModel newInstance(IRepositoryManager repositoryManager) {
        return new MsgModel(repositoryManager);
    }
}
