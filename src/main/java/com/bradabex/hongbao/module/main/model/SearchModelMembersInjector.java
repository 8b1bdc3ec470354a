/*
 * Sets the gson and application fields of an existing SearchModel. The two providers are kept from
 * construction, and injectMembers pulls one value from each and passes it to the static setters,
 * which can also be invoked directly with ready values.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModelMembersInjector implements MembersInjector<SearchModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(SearchModel instance) {
    // Re-injecting re-queries both providers and overwrites whatever the model held.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Straight assignment with no validation of either argument.
   */
  public static void injectGson(SearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchModel instance, Application application) {
    instance.application = application;
  }
}
