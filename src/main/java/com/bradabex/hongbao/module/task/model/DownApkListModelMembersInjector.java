/*
 * Dagger members injector for DownApkListModel's package-private gson and application fields. It
 * fills them either from stored providers through injectMembers, or directly through the static
 * setters that DownApkListModelFactory calls.
 */
package com.bradabex.hongbao.module.task.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownApkListModelMembersInjector implements MembersInjector<DownApkListModel>
{

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public DownApkListModelMembersInjector(Provider<Gson> gsonProvider,
                                               Provider<Application> applicationProvider)
    {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<DownApkListModel> create(Provider<Gson> gsonProvider,
                                                               Provider<Application> applicationProvider)
    {
        return new DownApkListModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(DownApkListModel instance)
    {
        // Reads each provider once per call and sets gson before application. Neither assignment
        // depends on the other.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Static, so the factory can assign the field without building an injector. The direct write
     * compiles only because this class shares the model's package and the field has default
     * access.
     */
    public static void injectGson(DownApkListModel instance, Gson gson)
    {
        instance.gson = gson;
    }

    public static void injectApplication(DownApkListModel instance, Application application)
    {
        instance.application = application;
    }
}
