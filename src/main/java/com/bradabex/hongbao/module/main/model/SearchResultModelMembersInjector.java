/*
 * Completes an existing SearchResultModel by writing its gson and application fields.
 * injectMembers gets one value from each stored provider and hands it to the matching static
 * setter; SearchResultModelFactory calls the same setters directly after construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultModelMembersInjector implements MembersInjector<SearchResultModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchResultModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchResultModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchResultModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(SearchResultModel instance) {
    // Calling this twice queries the providers twice; the second values replace the first.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(SearchResultModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the argument as given, including null.
   */
  public static void injectApplication(SearchResultModel instance, Application application) {
    instance.application = application;
  }
}
