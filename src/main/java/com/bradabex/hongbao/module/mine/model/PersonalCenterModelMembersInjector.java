/*
 * Assigns the gson and application fields on an existing PersonalCenterModel. injectMembers takes
 * one value from each provider per call and hands it to the matching static setter.
 * PersonalCenterModelFactory reuses those setters after constructing a model, so a change to how a
 * field is assigned belongs in the setter. Values are stored without null checks.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterModelMembersInjector implements MembersInjector<PersonalCenterModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalCenterModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PersonalCenterModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PersonalCenterModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PersonalCenterModel instance) {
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
