/*
 * Assigns gson and application on an existing LikeSmallVideoModel. injectMembers draws one value
 * from each provider stored at construction and forwards it to the matching static setter.
 * LikeSmallVideoModelFactory calls those setters directly when it builds a model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeSmallVideoModelMembersInjector implements MembersInjector<LikeSmallVideoModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LikeSmallVideoModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<LikeSmallVideoModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LikeSmallVideoModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(LikeSmallVideoModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct assignment with no validation; the gson field must be reachable from this package for
     * this code to compile.
     */
    public static void injectGson(LikeSmallVideoModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LikeSmallVideoModel instance, Application application) {
        instance.application = application;
    }
}
