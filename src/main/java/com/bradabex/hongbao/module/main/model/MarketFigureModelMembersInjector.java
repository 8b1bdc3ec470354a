/*
 * Assigns Gson and Application to an existing MarketFigureModel. injectMembers takes a new value
 * from each provider on every call. The static setters let MarketFigureModelFactory store values
 * it has already obtained.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketFigureModelMembersInjector implements MembersInjector<MarketFigureModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public MarketFigureModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<MarketFigureModel> create(
      Provider<Gson> gson, Provider<Application> application) {
    return new MarketFigureModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(MarketFigureModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * A plain field write, so the field must be reachable from this package, and a null value is
   * stored unchanged.
   */
  public static void injectGson(MarketFigureModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MarketFigureModel instance, Application application) {
    instance.application = application;
  }
}
