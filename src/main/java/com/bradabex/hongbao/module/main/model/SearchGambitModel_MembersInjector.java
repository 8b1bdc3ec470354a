/*
 * Fills gson and application on an existing SearchGambitModel. injectMembers fetches a value from
 * each provider and passes it to a static setter, and SearchGambitModel_Factory reuses those
 * setters after construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGambitModel_MembersInjector implements MembersInjector<SearchGambitModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchGambitModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SearchGambitModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchGambitModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SearchGambitModel instance) {
    // A fresh value is requested from each provider on every call, gson before application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(SearchGambitModel instance, Gson gson) {
    // The value is assigned directly with no validation, including when it is null.
    instance.gson = gson;
  }

  public static void injectApplication(SearchGambitModel instance, Application application) {
    instance.application = application;
  }
}
