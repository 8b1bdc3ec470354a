/*
 * Fills gson and application on an existing LogoutModel. injectMembers pulls one value from each
 * stored provider and passes it to the static setters. LogoutModelFactory reuses these setters
 * right after it constructs a model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutModelMembersInjector implements MembersInjector<LogoutModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LogoutModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<LogoutModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LogoutModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(LogoutModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Plain field assignment with no null check; the target field must be visible to this package.
     */
    public static void injectGson(LogoutModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LogoutModel instance, Application application) {
        instance.application = application;
    }
}
