/*
 * Fills the gson and application fields of an existing CommentDetailsModel from two providers.
 * injectMembers asks each provider for a value on every call and passes it to the static setters,
 * which callers can also use with values they already hold.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailsModelMembersInjector implements MembersInjector<CommentDetailsModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public CommentDetailsModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<CommentDetailsModel> create(
      Provider<Gson> gson, Provider<Application> application) {
    return new CommentDetailsModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(CommentDetailsModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * Writes the field directly, so the field must not be private in CommentDetailsModel. A null
   * argument is stored as given.
   */
  public static void injectGson(CommentDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CommentDetailsModel instance, Application application) {
    instance.application = application;
  }
}
