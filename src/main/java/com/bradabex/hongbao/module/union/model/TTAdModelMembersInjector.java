/*
 * Dagger members injector for TTAdModel. It assigns the gson and application fields directly, so
 * those fields must be visible within this package.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TTAdModelMembersInjector implements MembersInjector<TTAdModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TTAdModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<TTAdModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TTAdModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(TTAdModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Static so that TTAdModelFactory.provideInstance can call it without creating an injector
     * object.
     */
    public static void injectGson(TTAdModel instance, Gson gson)
    {
        instance.gson = gson;
    }

    public static void injectApplication(TTAdModel instance, Application application)
    {
        instance.application = application;
    }
}
