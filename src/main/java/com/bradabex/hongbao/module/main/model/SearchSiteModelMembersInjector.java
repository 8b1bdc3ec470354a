/*
 * Fills the gson and application fields of a SearchSiteModel that was built elsewhere. The values
 * come from the two providers when injectMembers runs, not when this object is created. The static
 * setters allow values to be stored without going through a provider.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSiteModelMembersInjector implements MembersInjector<SearchSiteModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SearchSiteModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<SearchSiteModel> create(
      Provider<Gson> gson, Provider<Application> application) {
    return new SearchSiteModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(SearchSiteModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * Assigns the field directly, so SearchSiteModel must keep it non-private and in this package.
   */
  public static void injectGson(SearchSiteModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchSiteModel instance, Application application) {
    instance.application = application;
  }
}
