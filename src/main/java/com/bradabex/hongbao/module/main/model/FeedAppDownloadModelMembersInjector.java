/*
 * Writes Gson and Application values into an existing FeedAppDownloadModel. The static setters are
 * shared with FeedAppDownloadModelFactory, which calls them right after construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedAppDownloadModelMembersInjector
    implements MembersInjector<FeedAppDownloadModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedAppDownloadModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FeedAppDownloadModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FeedAppDownloadModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Fetches from the providers each time it runs, Gson then Application. A repeated call
   * overwrites both fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(FeedAppDownloadModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(FeedAppDownloadModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FeedAppDownloadModel instance, Application application) {
    instance.application = application;
  }
}
