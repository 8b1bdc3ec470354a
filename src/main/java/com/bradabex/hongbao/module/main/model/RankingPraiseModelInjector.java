/*
 * Sets the gson and application fields on a RankingPraiseModel after construction. injectMembers
 * resolves both values from the stored providers and delegates to the static helpers, which write
 * the fields directly. Only field injection is handled here, so other code is responsible for
 * creating the model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingPraiseModelInjector implements MembersInjector<RankingPraiseModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public RankingPraiseModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<RankingPraiseModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new RankingPraiseModelInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(RankingPraiseModel instance) {
        // Gson is fetched and assigned before Application, with one get() per provider.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(RankingPraiseModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(RankingPraiseModel instance, Application application) {
        instance.application = application;
    }
}
