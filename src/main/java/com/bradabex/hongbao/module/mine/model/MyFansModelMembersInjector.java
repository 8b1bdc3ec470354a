/*
 * Sets the gson and application fields of an existing MyFansModel. injectMembers reads each of the
 * two providers once and passes the value to the matching static setter. Those setters can also be
 * called on their own with ready values.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansModelMembersInjector implements MembersInjector<MyFansModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyFansModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyFansModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyFansModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Gson is set first and Application second, with one provider call each per injection.
   */
  @Override
  public void injectMembers(MyFansModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The assignment is direct, so MyFansModel's gson and application fields must not be private.
   */
  public static void injectGson(MyFansModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyFansModel instance, Application application) {
    instance.application = application;
  }
}
