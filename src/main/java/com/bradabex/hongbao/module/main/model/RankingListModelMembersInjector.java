/*
 * Fills the gson and application fields of a RankingListModel that is already built, taking the
 * values from two Dagger providers. RankingListModelFactory calls the static helpers directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingListModelMembersInjector implements MembersInjector<RankingListModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RankingListModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<RankingListModel> create (
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RankingListModelMembersInjector(
                gsonProvider,
                applicationProvider);
    }

    /**
     * Each call reads both providers again, so a later injection overwrites the fields set by an
     * earlier one.
     */
    @Override
    public void injectMembers(RankingListModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * A null instance throws NullPointerException at this assignment. A null gson is kept as
     * given.
     */
    public static void injectGson(RankingListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(RankingListModel instance, Application application) {
        instance.application = application;
    }
}
