/*
 * Completes a constructed BlindBoxOrderModel by setting its gson and application fields.
 * injectMembers reads both values from the stored providers and delegates to the static setters.
 * BlindBoxOrderModelFactory calls the same static setters directly with values it has already
 * resolved.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BlindBoxOrderModelMembersInjector implements dagger.MembersInjector<BlindBoxOrderModel> {

  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BlindBoxOrderModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<BlindBoxOrderModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlindBoxOrderModelMembersInjector(
        gsonProvider, applicationProvider);
  }

  /**
   * Asks the providers again on each call, so repeated injection may write different objects into
   * the same model.
   */
  @Override
  public void injectMembers(BlindBoxOrderModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BlindBoxOrderModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BlindBoxOrderModel instance, Application application) {
    instance.application = application;
  }
}
