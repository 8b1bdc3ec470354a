/*
 * Fills the gson and application fields of an AdDialogModel that is already built, taking the
 * values from two Dagger providers. AdDialogModelFactory calls the static helpers directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDialogModelMembersInjector implements MembersInjector<AdDialogModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AdDialogModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AdDialogModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AdDialogModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Every call reads both providers again and overwrites the fields, so injecting the same
     * instance twice replaces the first values.
     */
    @Override
    public void injectMembers(AdDialogModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns the field directly. A null instance throws NullPointerException here, while a null
     * gson is stored as it is.
     */
    public static void injectGson(AdDialogModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AdDialogModel instance, Application application) {
        instance.application = application;
    }
}
