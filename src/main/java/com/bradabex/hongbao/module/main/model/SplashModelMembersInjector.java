/*
 * Sets three fields on an existing SplashModel: gson, application and a CodeModel from the union
 * module. injectMembers fetches one value from each provider and passes it to the matching static
 * setter, in that order. SplashModelFactory also calls these setters directly after constructing a
 * model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashModelMembersInjector implements MembersInjector<SplashModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CodeModel> codeModelProvider;

  public SplashModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<CodeModel> codeModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static MembersInjector<SplashModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<CodeModel> codeModelProvider) {
    return new SplashModelMembersInjector(gsonProvider, applicationProvider, codeModelProvider);
  }

  @Override
  public void injectMembers(SplashModel instance) {
    // Order is gson, application, codeModel; all three providers are queried on every call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCodeModel(instance, codeModelProvider.get());
  }

  public static void injectGson(SplashModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SplashModel instance,
      Application application) {
    instance.application = application;
  }

  public static void injectCodeModel(SplashModel instance, CodeModel codeModel) {
    // Stored by reference, so the SplashModel uses the very CodeModel instance it is given; a
    // later call replaces it.
    instance.codeModel = codeModel;
  }
}
