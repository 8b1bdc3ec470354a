/*
 * Sets gson and application on an existing GuessIdiomSpRewardModel. injectMembers reads both
 * stored providers and delegates to the static helpers. GuessIdiomSpRewardModelFactory calls the
 * same helpers right after constructing a model, so both paths assign the two fields the same way.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessIdiomSpRewardModelInjector implements MembersInjector<GuessIdiomSpRewardModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public GuessIdiomSpRewardModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<GuessIdiomSpRewardModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new GuessIdiomSpRewardModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(GuessIdiomSpRewardModel instance) {
        // Each provider is queried once per call, gson before application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(GuessIdiomSpRewardModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GuessIdiomSpRewardModel instance, Application application) {
        instance.application = application;
    }
}
