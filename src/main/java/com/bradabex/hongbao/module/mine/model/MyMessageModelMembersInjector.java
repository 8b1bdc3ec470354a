/*
 * Sets gson and application on a MyMessageModel that already exists. injectMembers obtains a value
 * from each provider kept by the constructor and passes it to the two static setters. Gson is set
 * before Application on each call.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageModelMembersInjector implements MembersInjector<MyMessageModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyMessageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyMessageModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyMessageModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MyMessageModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the field directly; no check is made, so a null value is stored unchanged, and the
     * field must be accessible from this package.
     */
    public static void injectGson(MyMessageModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyMessageModel instance, Application application) {
        instance.application = application;
    }
}
