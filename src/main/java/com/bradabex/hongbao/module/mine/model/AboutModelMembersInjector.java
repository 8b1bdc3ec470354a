/*
 * Fills the gson and application fields of an AboutModel that already exists. injectMembers takes
 * one value from each stored provider and passes it to the static setters. AboutModelFactory calls
 * the same setters right after it constructs a model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutModelMembersInjector implements MembersInjector<AboutModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AboutModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AboutModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AboutModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AboutModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the field directly with no null check; the field must be visible within this package
     * for the assignment to compile.
     */
    public static void injectGson(AboutModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AboutModel instance, Application application) {
        instance.application = application;
    }
}
