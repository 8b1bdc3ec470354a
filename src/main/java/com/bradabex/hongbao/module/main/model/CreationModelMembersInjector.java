/*
 * Sets the gson and application fields of a CreationModel that is already built, using two Dagger
 * providers. CreationModelFactory calls the static helpers directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreationModelMembersInjector implements MembersInjector<CreationModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CreationModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<CreationModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CreationModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Each call reads both providers again, so a second injection replaces the values from the
     * first one.
     */
    @Override
    public void injectMembers(CreationModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns directly. A null instance raises NullPointerException, and a null gson is kept as it
     * is.
     */
    public static void injectGson(CreationModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CreationModel instance, Application application) {
        instance.application = application;
    }
}
