/*
 * Assigns gson and application on an existing MyPurchaseModel. injectMembers reads each provider
 * stored at construction once per call and forwards the values to the static setters.
 * MyPurchaseModelFactory calls the same setters after building a model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPurchaseModelMembersInjector implements MembersInjector<MyPurchaseModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyPurchaseModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyPurchaseModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyPurchaseModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MyPurchaseModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct field write with no checks; the field must be visible within this package for the
     * assignment to compile.
     */
    public static void injectGson(MyPurchaseModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyPurchaseModel instance, Application application) {
        instance.application = application;
    }
}
