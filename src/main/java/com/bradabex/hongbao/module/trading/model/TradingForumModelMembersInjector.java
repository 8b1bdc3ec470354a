/*
 * Sets the two injected fields of TradingForumModel. The static setters are used both by
 * injectMembers and by the model factory, and they write straight into the package-private fields,
 * which is why this class shares the model's package. injectMembers pulls one value from each
 * provider per call.
 */
package com.bradabex.hongbao.module.trading.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingForumModelMembersInjector
    implements MembersInjector<TradingForumModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TradingForumModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TradingForumModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TradingForumModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TradingForumModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectGson(TradingForumModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      TradingForumModel instance, Application application) {
    instance.application = application;
  }
}
