/*
 * Sets gson and application on an existing MyLikeModel. injectMembers uses the providers given at
 * creation, while the static setters accept values directly; MyLikeModelFactory uses the static
 * setters.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLikeModelMembersInjector implements MembersInjector<MyLikeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyLikeModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyLikeModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyLikeModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyLikeModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field assignment: the field must stay accessible from this package, and nulls pass
   * through unchecked.
   */
  public static void injectGson(MyLikeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyLikeModel instance, Application application) {
    instance.application = application;
  }
}
