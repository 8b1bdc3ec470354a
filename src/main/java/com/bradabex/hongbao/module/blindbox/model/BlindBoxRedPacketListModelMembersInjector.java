/*
 * Sets gson and application on a BlindBoxRedPacketListModel after its constructor has run.
 * injectMembers takes one value from each stored provider and hands it to the static setters. The
 * factory for this model calls the same setters directly with values it has resolved.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BlindBoxRedPacketListModelMembersInjector implements dagger.MembersInjector<BlindBoxRedPacketListModel> {

  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BlindBoxRedPacketListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<BlindBoxRedPacketListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlindBoxRedPacketListModelMembersInjector(
        gsonProvider, applicationProvider);
  }

  /**
   * Both providers are queried again on each call, so injecting twice can replace the earlier
   * objects with new ones.
   */
  @Override
  public void injectMembers(BlindBoxRedPacketListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BlindBoxRedPacketListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BlindBoxRedPacketListModel instance, Application application) {
    instance.application = application;
  }
}
