/*
 * Creates ArticleListModel instances for Dagger. get() forwards the stored providers to
 * provideInstance, which builds the model from a repository manager. It then passes a Gson and an
 * Application to ArticleListModelMembersInjector's static inject methods. Each call results in a
 * new model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListModelFactory implements Factory<ArticleListModel> {
    /**
     * Kept as providers so the values are resolved at each get(), not when the factory is created.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ArticleListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ArticleListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ArticleListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ArticleListModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Object creation comes before the two inject calls because they operate on the returned
        // instance.
        ArticleListModel instance = new ArticleListModel(repositoryManagerProvider.get());
        ArticleListModelMembersInjector.injectGson(instance, gsonProvider.get());
        ArticleListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Skips the gson and application injection steps that provideInstance performs.
     */
    public static ArticleListModel newInstance(IRepositoryManager repositoryManager) {
        return new ArticleListModel(repositoryManager);
    }

    @Override
    public ArticleListModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
