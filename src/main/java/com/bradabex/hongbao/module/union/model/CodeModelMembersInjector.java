/*
 * Fills the injectable fields of a CodeModel that already exists. injectMembers reads the four
 * providers in order and hands each value to a static setter; CodeModelFactory.provideInstance
 * calls the same setters directly, so both paths write the fields the same way.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeModelMembersInjector implements MembersInjector<CodeModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<TTAdModel> ttAdModelProvider;
    private final Provider<GDTAdModel> gdtAdModelProvider;

    public CodeModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
                                    Provider<TTAdModel> ttAdModelProvider, Provider<GDTAdModel> gdtAdModelProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.ttAdModelProvider = ttAdModelProvider;
        this.gdtAdModelProvider = gdtAdModelProvider;
    }

    public static MembersInjector<CodeModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
                                                    Provider<TTAdModel> ttAdModelProvider, Provider<GDTAdModel> gdtAdModelProvider) {
        return new CodeModelMembersInjector(gsonProvider, applicationProvider, ttAdModelProvider, gdtAdModelProvider);
    }

    /**
     * Each call asks every provider again, so injecting the same CodeModel twice may replace its
     * fields with different objects.
     */
    @Override
    public void injectMembers(CodeModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectTtAdModel(instance, ttAdModelProvider.get());
        injectGdtAdModel(instance, gdtAdModelProvider.get());
    }

    /**
     * Assigns the package-visible field directly and overwrites any value it held; there is no
     * null check, so a null argument leaves the field null.
     */
    public static void injectGson(CodeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CodeModel instance, Application application) {
        instance.application = application;
    }

    public static void injectTtAdModel(CodeModel instance, TTAdModel ttAdModel) {
        instance.ttAdModel = ttAdModel;
    }

    public static void injectGdtAdModel(CodeModel instance, GDTAdModel gdtAdModel) {
        instance.gdtAdModel = gdtAdModel;
    }
}
