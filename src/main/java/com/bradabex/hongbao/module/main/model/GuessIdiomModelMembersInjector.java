/*
 * Fills the gson and application fields of a GuessIdiomModel that is already built, taking the
 * values from two Dagger providers. GuessIdiomModelFactory calls the static helpers directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessIdiomModelMembersInjector implements MembersInjector<GuessIdiomModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GuessIdiomModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<GuessIdiomModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GuessIdiomModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Fresh values are pulled from both providers on each call, so a repeated injection overwrites
     * the fields.
     */
    @Override
    public void injectMembers(GuessIdiomModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * A null instance throws NullPointerException at this assignment. A null gson is stored
     * unchanged.
     */
    public static void injectGson(GuessIdiomModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GuessIdiomModel instance, Application application) {
        instance.application = application;
    }
}
