package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import h.g_2;

import javax.inject.Provider;

public final class SettingsModelMembersInjector implements g_2<SettingsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<SettingsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingsModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void a(SettingsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(SettingsModel instance, Gson gson) {
    // Field assigned directly, so it must not be made private.
    instance.gson = gson;
  }

  public static void injectApplication(SettingsModel instance, Application application) {
    instance.application = application;
  }
}
