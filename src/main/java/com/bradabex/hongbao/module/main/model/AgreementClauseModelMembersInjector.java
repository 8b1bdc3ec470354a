/*
 * Sets the mGson and mApplication fields of an AgreementClauseModel that is already built, using
 * two Dagger providers. AgreementClauseModelFactory also calls the static helpers directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementClauseModelMembersInjector implements MembersInjector<AgreementClauseModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AgreementClauseModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AgreementClauseModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AgreementClauseModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Both providers are queried again on every call, so a repeated injection overwrites the
     * earlier values.
     */
    @Override
    public void injectMembers(AgreementClauseModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * A null instance fails with NullPointerException at this assignment. A null gson is simply
     * stored.
     */
    public static void injectGson(AgreementClauseModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(AgreementClauseModel instance, Application application) {
        instance.mApplication = application;
    }
}
