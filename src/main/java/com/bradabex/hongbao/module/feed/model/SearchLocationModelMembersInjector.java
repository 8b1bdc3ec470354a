/*
 * Sets the Gson and Application fields of an existing SearchLocationModel. injectMembers takes one
 * value from each provider and hands it to a static setter that assigns the field directly;
 * SearchLocationModelFactory uses the same setters right after construction.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationModelMembersInjector implements MembersInjector<SearchLocationModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchLocationModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchLocationModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchLocationModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Repeated calls overwrite both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(SearchLocationModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * No null check, so a null argument clears the field.
   */
  public static void injectGson(SearchLocationModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(SearchLocationModel instance, Application application) {
    instance.mApplication = application;
  }
}
