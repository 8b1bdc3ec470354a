/*
 * Sets the gson and application fields of a ShowReelModel that is already built, using two Dagger
 * providers. injectMembers reads both providers and delegates to the static helpers, which can
 * also be called on their own.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowReelModelMembersInjector implements MembersInjector<ShowReelModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ShowReelModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ShowReelModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ShowReelModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Every call queries both providers again, so injecting the same model twice replaces the
     * earlier values.
     */
    @Override
    public void injectMembers(ShowReelModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns the field directly. A null instance raises NullPointerException, and a null gson is
     * stored unchanged.
     */
    public static void injectGson(ShowReelModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ShowReelModel instance, Application application) {
        instance.application = application;
    }
}
