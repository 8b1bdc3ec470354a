/*
 * Performs field injection for DividendModel, covering three members: gson, application and
 * codeModel. injectMembers pulls one value from each stored provider and delegates to the static
 * helpers. DividendModelFactory also calls those helpers after constructing a model. The helpers
 * assign the fields directly, so those fields must be accessible from this package.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DividendModelInjector implements MembersInjector<DividendModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<CodeModel> codeModelProvider;

    public DividendModelInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider,
            Provider<CodeModel> codeModelProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.codeModelProvider = codeModelProvider;
    }

    public static MembersInjector<DividendModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider,
            Provider<CodeModel> codeModelProvider) {
        return new DividendModelInjector(gsonProvider, applicationProvider, codeModelProvider);
    }

    @Override
    public void injectMembers(DividendModel instance) {
        // The order is gson, then application, then codeModel. Each provider is asked once per
        // call.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectCodeModel(instance, codeModelProvider.get());
    }

    public static void injectGson(DividendModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DividendModel instance, Application application) {
        instance.application = application;
    }

    /**
     * Assigns the CodeModel reference as given, so the model shares that object with anything else
     * holding it.
     */
    public static void injectCodeModel(DividendModel instance, CodeModel codeModel) {
        instance.codeModel = codeModel;
    }
}
