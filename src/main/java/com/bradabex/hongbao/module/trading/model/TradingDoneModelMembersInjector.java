/*
 * Sets the two injected fields of TradingDoneModel. The static setters are used both by
 * injectMembers and by the model factory, and they write straight into the package-private fields,
 * which is why this class shares the model's package. injectMembers pulls one value from each
 * provider per call.
 */
package com.bradabex.hongbao.module.trading.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingDoneModelMembersInjector
    implements MembersInjector<TradingDoneModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TradingDoneModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TradingDoneModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TradingDoneModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TradingDoneModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectGson(TradingDoneModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      TradingDoneModel instance, Application application) {
    instance.application = application;
  }
}
