/*
 * Assigns gson and application to an existing TradingOrderModel. injectMembers resolves both from
 * the stored providers and calls the static helpers, which TradingOrderModelFactory also uses
 * right after construction. The helpers write the fields directly, so those fields must be
 * reachable from this package.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingOrderModelInjector implements MembersInjector<TradingOrderModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TradingOrderModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<TradingOrderModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TradingOrderModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(TradingOrderModel instance) {
        // One get() per provider per call, with gson set before application.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(TradingOrderModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TradingOrderModel instance, Application application) {
        instance.application = application;
    }
}
