/*
 * Sets the gson and application fields of an existing MemberCenterModel. injectMembers pulls one
 * value from each Dagger provider per call, gson first, and passes them to the static setters.
 * MemberCenterModelFactory calls those same setters right after construction, so both paths assign
 * the fields the same way.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCenterModelMembersInjector implements MembersInjector<MemberCenterModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberCenterModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MemberCenterModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemberCenterModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so injecting the same instance twice
   * overwrites both fields.
   */
  @Override
  public void injectMembers(MemberCenterModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MemberCenterModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MemberCenterModel instance, Application application) {
    instance.application = application;
  }
}
