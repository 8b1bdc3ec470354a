/*
 * Sets the gson and application fields of a MsgModel that is already built, using two Dagger
 * providers. MsgModelFactory calls the static helpers directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgModelMembersInjector implements MembersInjector<MsgModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MsgModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MsgModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MsgModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Both providers are read again on every call, so injecting twice replaces the first values.
     */
    @Override
    public void injectMembers(MsgModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns directly. A null instance throws NullPointerException, and a null gson is stored as
     * given.
     */
    public static void injectGson(MsgModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MsgModel instance, Application application) {
        instance.application = application;
    }
}
