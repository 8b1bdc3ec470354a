/*
 * Assigns gson and application on an existing WithdrawSucModel. injectMembers reads each provider
 * stored at construction once per call and passes the values to the static setters.
 * WithdrawSucModelFactory also uses these setters after it builds a model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawSucModelMembersInjector implements MembersInjector<WithdrawSucModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WithdrawSucModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<WithdrawSucModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WithdrawSucModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(WithdrawSucModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Plain field write with no checks; the field must be visible to this package for the code to
     * compile.
     */
    public static void injectGson(WithdrawSucModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(WithdrawSucModel instance, Application application) {
        instance.application = application;
    }
}
