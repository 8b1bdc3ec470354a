/*
 * Assigns gson and application on an existing WelfareRedPacketModel. Each injectMembers call pulls
 * one value from both stored providers and forwards it to the static setters, which
 * WelfareRedPacketModelFactory also uses right after constructing the model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelfareRedPacketModelMembersInjector implements MembersInjector<WelfareRedPacketModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WelfareRedPacketModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WelfareRedPacketModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WelfareRedPacketModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(WelfareRedPacketModel instance) {
    // Injecting again re-queries both providers and replaces the current values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(WelfareRedPacketModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Plain assignment: a null application is stored as given, while a null instance throws
   * NullPointerException.
   */
  public static void injectApplication(WelfareRedPacketModel instance, Application application) {
    instance.application = application;
  }
}
