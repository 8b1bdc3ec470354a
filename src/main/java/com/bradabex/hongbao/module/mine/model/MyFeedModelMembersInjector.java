/*
 * Sets the gson and application fields of an existing MyFeedModel. injectMembers reads each of the
 * two providers once and passes the value to the matching static setter. MyFeedModelFactory also
 * uses those setters right after construction.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedModelMembersInjector implements MembersInjector<MyFeedModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyFeedModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyFeedModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyFeedModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Use this for a model made by newInstance, which sets neither field.
   */
  @Override
  public void injectMembers(MyFeedModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The assignment is direct, so MyFeedModel's gson and application fields must not be private.
   */
  public static void injectGson(MyFeedModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyFeedModel instance, Application application) {
    instance.application = application;
  }
}
