/*
 * Fills the gson and application fields of a TradingModel that is already built, using two Dagger
 * providers. TradingModelFactory calls the static helpers directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingModelMembersInjector implements MembersInjector<TradingModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TradingModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<TradingModel> create (
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TradingModelMembersInjector(
                gsonProvider,
                applicationProvider);
    }

    /**
     * Both providers are read again on every call, so a second injection overwrites the fields set
     * by the first one.
     */
    @Override
    public void injectMembers(TradingModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * A null instance throws NullPointerException at this assignment. A null gson is stored
     * unchanged.
     */
    public static void injectGson(TradingModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TradingModel instance, Application application) {
        instance.application = application;
    }
}
