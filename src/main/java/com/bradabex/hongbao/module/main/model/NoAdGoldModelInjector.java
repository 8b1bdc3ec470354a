/*
 * Assigns a Gson and an Application to a NoAdGoldModel that is already built. injectMembers
 * fetches both from its stored providers and uses the static helpers. NoAdGoldModelFactory calls
 * the same helpers directly, so both injection paths set the fields identically.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoAdGoldModelInjector implements MembersInjector<NoAdGoldModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public NoAdGoldModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<NoAdGoldModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new NoAdGoldModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(NoAdGoldModel instance) {
        // Each provider is asked once per call, and gson is set first.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(NoAdGoldModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(NoAdGoldModel instance, Application application) {
        instance.application = application;
    }
}
