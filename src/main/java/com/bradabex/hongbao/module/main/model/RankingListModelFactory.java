/*
 * Builds RankingListModel objects for Dagger. The repository manager goes into the constructor,
 * and the provided Gson and Application are then set through RankingListModelMembersInjector's
 * static helpers. The three providers stay unread until get() runs.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingListModelFactory implements Factory<RankingListModel> {
    /**
     * The providers are kept as they are. provideInstance resolves each one once for every model
     * it builds.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RankingListModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a fresh model on each call, since this factory caches nothing.
     */
    @Override
    public RankingListModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static RankingListModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RankingListModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static RankingListModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The object must exist before its fields are assigned. Gson is set before Application.
        RankingListModel instance = new RankingListModel(repositoryManagerProvider.get());
        RankingListModelMembersInjector.injectGson(instance, gsonProvider.get());
        RankingListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path only runs the constructor, so gson and application remain unset until a caller
     * injects them.
     */
    public static RankingListModel newInstance(IRepositoryManager repositoryManager) {
        return new RankingListModel(repositoryManager);
    }
}
