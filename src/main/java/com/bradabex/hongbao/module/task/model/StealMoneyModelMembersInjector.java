/*
 * Dagger members injector that sets StealMoneyModel's gson and application fields. injectMembers
 * pulls both values from its providers, while the static setters let StealMoneyModelFactory assign
 * them onto a model it has just built.
 */
package com.bradabex.hongbao.module.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StealMoneyModelMembersInjector implements MembersInjector<StealMoneyModel> {

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public StealMoneyModelMembersInjector(Provider<Gson> gsonProvider,
                                          Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }


    public static MembersInjector<StealMoneyModel> create(Provider<Gson> gsonProvider,
                                                          Provider<Application> applicationProvider) {
        return new StealMoneyModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(StealMoneyModel instance) {
        // Both providers are read on each call, gson first and then application. The order does
        // not matter, since the fields are independent.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, which works only from within the model's own
     * package. No null check is made.
     */
    public static void injectGson(StealMoneyModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StealMoneyModel instance, Application application) {
        instance.application = application;
    }
}
