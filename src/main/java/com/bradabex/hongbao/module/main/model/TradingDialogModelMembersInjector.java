/*
 * Sets the gson and application fields of a TradingDialogModel that is already built, using two
 * Dagger providers. injectMembers pulls one value from each provider and hands it to the matching
 * static helper, which callers may also use directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingDialogModelMembersInjector implements MembersInjector<TradingDialogModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TradingDialogModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<TradingDialogModel> create(Provider<Gson> gsonProvider,
                                                 Provider<Application> applicationProvider) {
        return new TradingDialogModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Each call asks both providers for new values, so injecting the same dialog model twice
     * overwrites the first values.
     */
    @Override
    public void injectMembers(TradingDialogModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns directly. A null instance causes NullPointerException, while a null gson is kept as
     * given.
     */
    public static void injectGson(TradingDialogModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TradingDialogModel instance, Application application) {
        instance.application = application;
    }
}
