/*
 * Sets the gson and application fields of an existing ArticleWebModel. injectMembers pulls a value
 * from each held provider and passes it to the static setters. ArticleWebModelFactory also calls
 * those setters directly right after it constructs a model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleWebModelMembersInjector implements MembersInjector<ArticleWebModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ArticleWebModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ArticleWebModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ArticleWebModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ArticleWebModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ArticleWebModel instance, Gson gson) {
    // Any earlier value is overwritten; a null argument is stored unchanged.
    instance.gson = gson;
  }

  public static void injectApplication(ArticleWebModel instance,
      Application application) {
    instance.application = application;
  }
}
