/*
 * Sets the gson and application fields of an existing FollowListModel from two providers.
 * injectMembers reads each provider once and hands the value to the matching static setter.
 * FollowListModelFactory also calls those setters directly after construction.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowListModelMembersInjector implements MembersInjector<FollowListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowListModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FollowListModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FollowListModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Use this when a model came from newInstance, which sets neither field.
   */
  @Override
  public void injectMembers(FollowListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The assignment is direct, so the model's gson and application fields must stay visible within
   * this package.
   */
  public static void injectGson(FollowListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FollowListModel instance, Application application) {
    instance.application = application;
  }
}
