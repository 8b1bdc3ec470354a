/*
 * Sets the Gson and Application fields of an existing FeedRenewModel, reading each provider once
 * per injectMembers call. The public static setters assign the package-visible fields directly and
 * are the same ones FeedRenewModelFactory uses.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedRenewModelMembersInjector implements MembersInjector<FeedRenewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedRenewModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedRenewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FeedRenewModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FeedRenewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the argument without checking it, so null is stored as is.
   */
  public static void injectMGson(FeedRenewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      FeedRenewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
