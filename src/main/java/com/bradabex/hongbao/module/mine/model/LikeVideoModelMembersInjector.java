/*
 * Sets gson and application on a LikeVideoModel that is already constructed. injectMembers calls
 * each stored provider once and hands the values to the two static setters, which
 * LikeVideoModelFactory.provideInstance also uses.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeVideoModelMembersInjector implements MembersInjector<LikeVideoModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LikeVideoModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<LikeVideoModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LikeVideoModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(LikeVideoModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Stores the argument as given, including null, with no checks; the field must be non-private
     * for this package to write it.
     */
    public static void injectGson(LikeVideoModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LikeVideoModel instance, Application application) {
        instance.application = application;
    }
}
