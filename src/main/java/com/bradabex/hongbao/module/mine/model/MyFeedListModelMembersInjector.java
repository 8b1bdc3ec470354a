/*
 * Sets the gson and application fields of an existing MyFeedListModel from two providers.
 * injectMembers reads each provider once and calls the matching static setter.
 * MyFeedListModelFactory calls the same setters directly after construction.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedListModelMembersInjector implements MembersInjector<MyFeedListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyFeedListModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyFeedListModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyFeedListModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Use this for a model from newInstance, which sets neither of these fields.
   */
  @Override
  public void injectMembers(MyFeedListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The assignment is direct, so MyFeedListModel's gson and application fields must be visible
   * within this package.
   */
  public static void injectGson(MyFeedListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyFeedListModel instance, Application application) {
    instance.application = application;
  }
}
