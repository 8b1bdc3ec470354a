/*
 * Fills gson and application on a StockListModel that is already built. Values come either from
 * the held providers through injectMembers or straight from the arguments of the static setters,
 * which StockListModelFactory calls.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockListModelMembersInjector implements MembersInjector<StockListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StockListModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<StockListModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StockListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(StockListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field in place. The field must stay visible to this package, and no null check is
   * made.
   */
  public static void injectGson(StockListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(StockListModel instance, Application application) {
    instance.application = application;
  }
}
