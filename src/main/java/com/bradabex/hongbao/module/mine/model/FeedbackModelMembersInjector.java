/*
 * Sets the gson and application fields of an existing FeedbackModel. injectMembers takes one value
 * from each provider and passes it to the matching static setter. FeedbackModelFactory calls the
 * same setters directly after it constructs a model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackModelMembersInjector implements MembersInjector<FeedbackModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FeedbackModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedbackModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Use this for models made by newInstance, which leaves both fields unassigned.
   */
  @Override
  public void injectMembers(FeedbackModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The assignment is direct, so FeedbackModel's gson and application fields must be reachable
   * from this package.
   */
  public static void injectGson(FeedbackModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FeedbackModel instance, Application application) {
    instance.application = application;
  }
}
