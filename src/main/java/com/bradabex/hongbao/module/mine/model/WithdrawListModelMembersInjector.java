/*
 * Sets gson and application on a WithdrawListModel that is already constructed. injectMembers
 * calls each stored provider once and passes the values to the two static setters, Gson first,
 * then Application.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawListModelMembersInjector implements MembersInjector<WithdrawListModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WithdrawListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<WithdrawListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WithdrawListModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(WithdrawListModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns the field directly without validation; the field must be non-private for this
     * package to reach it.
     */
    public static void injectGson(WithdrawListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(WithdrawListModel instance, Application application) {
        instance.application = application;
    }
}
