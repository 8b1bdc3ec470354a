/*
 * Fills the two injected fields of a CommonDialogModel, gson and application, from Dagger
 * providers. Dagger calls injectMembers on an instance that already exists, while the static
 * inject methods let factory code set one field directly without going through a provider.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonDialogModelMembersInjector implements MembersInjector<CommonDialogModel> {

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CommonDialogModelMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<CommonDialogModel> create(Provider<Gson> gsonProvider,
                                                Provider<Application> applicationProvider) {
        return new CommonDialogModelMembersInjector(
                gsonProvider, applicationProvider);
    }

    /**
     * Each call asks both providers for a fresh value, so whether the same Gson or Application is
     * reused depends on how those providers are scoped; gson is set before application.
     */
    @Override
    public void injectMembers(CommonDialogModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());

    }

    public static void injectGson(CommonDialogModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CommonDialogModel instance,
                                          Application application) {
        instance.application = application;
    }

}
