/*
 * Sets the gson and application fields of an existing QuestionDetailsModel from two providers.
 * injectMembers reads both providers and passes the values to the static setters.
 * QuestionDetailsModelFactory also calls those setters directly, right after it constructs a
 * model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailsModelMembersInjector implements MembersInjector<QuestionDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionDetailsModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<QuestionDetailsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QuestionDetailsModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each injection asks each provider once, first for Gson and then for Application.
   */
  @Override
  public void injectMembers(QuestionDetailsModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The setter assigns the field directly, so the model's gson and application fields must stay
   * visible within this package.
   */
  public static void injectGson(QuestionDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(QuestionDetailsModel instance, Application application) {
    instance.application = application;
  }
}
