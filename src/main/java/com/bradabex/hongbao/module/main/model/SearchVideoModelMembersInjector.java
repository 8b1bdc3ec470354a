/*
 * Fills gson and application on a SearchVideoModel that already exists. The values come from its
 * providers in injectMembers or from the arguments to the static helpers.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoModelMembersInjector implements MembersInjector<SearchVideoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchVideoModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchVideoModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchVideoModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SearchVideoModel instance) {
    // Both fields are replaced on every call. A throw while fetching application leaves the new
    // gson already in place.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(SearchVideoModel instance, Gson gson) {
    // This is a direct write, so the field cannot be private.
    instance.gson = gson;
  }

  public static void injectApplication(SearchVideoModel instance, Application application) {
    instance.application = application;
  }
}
