/*
 * Sets the gson and application fields of an existing MyFollowModel from two providers.
 * injectMembers reads each provider once and passes the value to the matching static setter.
 * MyFollowModelFactory calls those setters directly after it constructs a model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowModelMembersInjector implements MembersInjector<MyFollowModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyFollowModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyFollowModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyFollowModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Use this for a model from newInstance, which sets neither field.
   */
  @Override
  public void injectMembers(MyFollowModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The assignment is direct, so MyFollowModel's gson and application fields must be visible
   * within this package.
   */
  public static void injectGson(MyFollowModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyFollowModel instance, Application application) {
    instance.application = application;
  }
}
