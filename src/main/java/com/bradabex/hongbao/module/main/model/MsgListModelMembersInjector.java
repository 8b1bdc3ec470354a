/*
 * Sets gson and application on a MsgListModel that the caller already holds. It takes the values
 * either from its two providers or from arguments to the static helpers.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgListModelMembersInjector implements MembersInjector<MsgListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MsgListModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MsgListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MsgListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MsgListModel instance) {
    // Every call replaces both fields. A failure fetching application happens after gson has
    // already been written.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MsgListModel instance, Gson gson) {
    // Assigning the field directly needs package visibility on the model.
    instance.gson = gson;
  }

  public static void injectApplication(MsgListModel instance, Application application) {
    instance.application = application;
  }
}
