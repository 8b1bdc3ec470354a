/*
 * Fills FollowModel's gson and application fields. injectMembers reads one value from each stored
 * provider and passes it to the matching static setter, and FollowModelFactory calls those same
 * setters when it builds a model itself.
 */
package com.bradabex.hongbao.module.user.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowModelMembersInjector implements MembersInjector<FollowModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FollowModelMembersInjector(Provider<Gson> gsonProvider,
                                      Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FollowModel> create(Provider<Gson> gsonProvider,
                                                      Provider<Application> applicationProvider) {
        return new FollowModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FollowModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(FollowModel instance, Gson gson) {
        // The write works directly because the field is package-private and this class shares
        // FollowModel's package.
        instance.gson = gson;
    }

    public static void injectApplication(FollowModel instance, Application application) {
        instance.application = application;
    }
}
