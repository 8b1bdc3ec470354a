/*
 * Fills the gson and application fields of a SignDialogModel that is already built, taking the
 * values from two Dagger providers. SignDialogModelFactory calls the static helpers directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignDialogModelMembersInjector implements MembersInjector<SignDialogModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SignDialogModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SignDialogModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SignDialogModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Both providers are read again on each call, so a repeated injection replaces the earlier
     * values.
     */
    @Override
    public void injectMembers(SignDialogModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * A null instance throws NullPointerException at this assignment. A null gson is stored as it
     * is.
     */
    public static void injectGson(SignDialogModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SignDialogModel instance, Application application) {
        instance.application = application;
    }
}
