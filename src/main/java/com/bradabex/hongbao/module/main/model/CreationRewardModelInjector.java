/*
 * Writes a Gson and an Application into a CreationRewardModel after it exists. injectMembers reads
 * both stored providers, and the static injectGson and injectApplication helpers do the actual
 * assignments so other code can reuse them. The model's fields are assigned directly, which
 * requires them to be visible within this package.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreationRewardModelInjector implements MembersInjector<CreationRewardModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CreationRewardModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<CreationRewardModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CreationRewardModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(CreationRewardModel instance) {
        // Each provider's get() is called once per call, and gson is set before application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(CreationRewardModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CreationRewardModel instance, Application application) {
        instance.application = application;
    }
}
