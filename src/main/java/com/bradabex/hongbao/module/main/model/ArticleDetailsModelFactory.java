/*
 * Builds fully wired ArticleDetailsModel objects for Dagger. get() hands the three stored
 * providers to provideInstance, which constructs the model around a repository manager. It then
 * sets the model's gson and application fields through ArticleDetailsModelInjector's static
 * helpers. Every call produces a new model instance.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailsModelFactory implements Factory<ArticleDetailsModel> {
    /**
     * The fields hold providers rather than resolved values, so each get() draws from them again.
     * Whether that yields shared or new objects depends on the providers passed in.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ArticleDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ArticleDetailsModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ArticleDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static ArticleDetailsModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Constructor injection happens first because the field setters need an existing instance.
        // Gson and application are then assigned in that order.
        ArticleDetailsModel instance = new ArticleDetailsModel(repositoryManagerProvider.get());
        ArticleDetailsModelInjector.injectGson(instance, gsonProvider.get());
        ArticleDetailsModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only the constructor runs here. No injector helper is called, so gson and application stay
     * as the constructor left them.
     */
    public static ArticleDetailsModel newInstance(IRepositoryManager repositoryManager) {
        return new ArticleDetailsModel(repositoryManager);
    }

    @Override
    public ArticleDetailsModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
