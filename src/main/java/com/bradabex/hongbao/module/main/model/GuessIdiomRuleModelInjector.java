/*
 * Completes a GuessIdiomRuleModel by setting its gson and application fields. injectMembers
 * obtains both from the stored providers and hands them to the static helpers, which assign the
 * fields directly. Only field injection lives here, so the model must already be constructed
 * before injectMembers is called.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessIdiomRuleModelInjector implements MembersInjector<GuessIdiomRuleModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public GuessIdiomRuleModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<GuessIdiomRuleModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new GuessIdiomRuleModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(GuessIdiomRuleModel instance) {
        // Gson goes in first, then Application, each fetched once per call.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(GuessIdiomRuleModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GuessIdiomRuleModel instance, Application application) {
        instance.application = application;
    }
}
