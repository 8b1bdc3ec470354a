package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import h.g_2;

import javax.inject.Provider;

/**
 * Sets gson and application on an existing PersonalCenterModel. PersonalCenterModelFactory reuses
 * the static setters, so both creation paths set the same fields.
 */
public final class PersonalCenterModelMembersInjector implements g_2<PersonalCenterModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalCenterModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<PersonalCenterModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonalCenterModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void a(PersonalCenterModel instance) {
    // The two providers are read on every call; nothing is cached by this injector.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(PersonalCenterModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PersonalCenterModel instance, Application application) {
    instance.application = application;
  }
}
