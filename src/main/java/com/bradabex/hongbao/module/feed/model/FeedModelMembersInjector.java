/*
 * Assigns Gson and Application into an existing FeedModel, taking a fresh value from each provider
 * every time injectMembers is called. The static setters write the package-visible fields directly
 * and are reused by FeedModelFactory.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedModelMembersInjector implements MembersInjector<FeedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FeedModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FeedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored as given; null is not rejected.
   */
  public static void injectMGson(FeedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      FeedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
