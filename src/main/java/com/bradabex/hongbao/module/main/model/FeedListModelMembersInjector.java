/*
 * Sets gson and application on a FeedListModel that already exists. injectMembers draws the values
 * from the providers, while FeedListModelFactory calls the static setters directly after
 * constructing.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedListModelMembersInjector implements MembersInjector<FeedListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedListModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FeedListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FeedListModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each call asks both providers again, Gson first. Any values already in the fields are
   * replaced.
   */
  @Override
  public void injectMembers(FeedListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(FeedListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FeedListModel instance, Application application) {
    instance.application = application;
  }
}
