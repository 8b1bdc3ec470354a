/*
 * Sets gson and application on a SiteDetailsModel that already exists. injectMembers takes one
 * value from each stored provider and passes it to the static helpers. SiteDetailsModelFactory
 * also uses those helpers after construction. The fields are assigned directly, so they must be
 * visible within this package.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailsModelInjector implements MembersInjector<SiteDetailsModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SiteDetailsModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SiteDetailsModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SiteDetailsModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SiteDetailsModel instance) {
        // Gson is assigned first, and each provider is queried once per call.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(SiteDetailsModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SiteDetailsModel instance, Application application) {
        instance.application = application;
    }
}
