/*
 * Fills the gson and application fields of a MyPocketModel that already exists. injectMembers
 * resolves both from the stored providers and passes them to the static helpers. The helpers
 * assign the fields directly, so the fields must be visible within this package.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPocketModelInjector implements MembersInjector<MyPocketModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MyPocketModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyPocketModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MyPocketModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MyPocketModel instance) {
        // Each call makes one get() per provider and assigns gson first.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(MyPocketModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyPocketModel instance, Application application) {
        instance.application = application;
    }
}
