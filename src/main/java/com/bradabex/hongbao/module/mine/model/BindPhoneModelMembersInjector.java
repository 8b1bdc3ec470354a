/*
 * Writes the gson and application fields of an already constructed BindPhoneModel from two Dagger
 * providers. injectMembers asks each provider once per call and passes the values to the static
 * setters, and code that already holds the values can call those setters directly. Nothing here
 * checks for null, so a null from a provider is stored as is.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneModelMembersInjector implements MembersInjector<BindPhoneModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindPhoneModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BindPhoneModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindPhoneModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BindPhoneModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BindPhoneModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BindPhoneModel instance, Application application) {
    instance.application = application;
  }
}
