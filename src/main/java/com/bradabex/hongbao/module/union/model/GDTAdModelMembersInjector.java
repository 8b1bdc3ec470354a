/*
 * Dagger members injector that fills the gson and application fields of an already constructed
 * GDTAdModel. injectMembers takes one value from each Provider per call and hands it to the static
 * inject helpers, which write the package-visible fields directly, so those fields can't become
 * private while this class assigns them.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GDTAdModelMembersInjector implements MembersInjector<GDTAdModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GDTAdModelMembersInjector(Provider<Gson> gsonProvider,
                                     Provider<Application> applicationProvider) {


        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Factory used in place of the constructor; each call builds a new injector around the same
     * two providers.
     */
    public static MembersInjector<GDTAdModel> create(Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {

        return new GDTAdModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(GDTAdModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(GDTAdModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GDTAdModel instance, Application application) {
        instance.application = application;
    }
}
