/*
 * Writes gson and application into an existing RedPacketModel. injectMembers gets both from its
 * providers and hands them to the static helpers. RedPacketModelFactory calls the same helpers
 * right after constructing a model. The fields are assigned directly, so they must be reachable
 * from this package.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPacketModelInjector implements MembersInjector<RedPacketModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public RedPacketModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<RedPacketModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RedPacketModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(RedPacketModel instance) {
        // Each provider is called once, gson first.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(RedPacketModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(RedPacketModel instance, Application application) {
        instance.application = application;
    }
}
