/*
 * Sets the gson and application fields on an ArticleDetailsModel that is already built. This
 * happens either through injectMembers, using the stored providers, or through the static helpers
 * that ArticleDetailsModelFactory calls directly. The fields are written directly, so they cannot
 * be private in ArticleDetailsModel.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsModelInjector implements MembersInjector<ArticleDetailsModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ArticleDetailsModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ArticleDetailsModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ArticleDetailsModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ArticleDetailsModel instance) {
        // Each provider is queried once per call, and Gson is assigned before Application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(ArticleDetailsModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ArticleDetailsModel instance, Application application) {
        instance.application = application;
    }
}
