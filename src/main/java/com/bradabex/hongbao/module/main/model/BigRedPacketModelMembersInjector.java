/*
 * Sets the gson and application fields on a BigRedPacketModel that was constructed elsewhere. The
 * same static setters are used by BigRedPacketModelFactory after it constructs the model, so both
 * paths write these fields the same way.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigRedPacketModelMembersInjector
    implements MembersInjector<BigRedPacketModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BigRedPacketModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BigRedPacketModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BigRedPacketModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Reads each provider afresh on every call, Gson before Application. Injecting the same instance
   * twice replaces the earlier values.
   */
  @Override
  public void injectMembers(BigRedPacketModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BigRedPacketModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BigRedPacketModel instance, Application application) {
    instance.application = application;
  }
}
