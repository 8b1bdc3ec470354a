/*
 * Sets gson and application on a TradingRecordModel that already exists. injectMembers pulls one
 * value from each held provider and passes it to the static setters. The setters can also be used
 * directly when the values are already available.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingRecordModelMembersInjector implements MembersInjector<TradingRecordModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TradingRecordModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TradingRecordModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TradingRecordModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TradingRecordModel instance) {
    // gson is set before application, and each provider is asked again on every call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(TradingRecordModel instance, Gson gson) {
    // Plain assignment: an earlier value is overwritten, and null is accepted without a check.
    instance.gson = gson;
  }

  public static void injectApplication(TradingRecordModel instance,
      Application application) {
    instance.application = application;
  }
}
