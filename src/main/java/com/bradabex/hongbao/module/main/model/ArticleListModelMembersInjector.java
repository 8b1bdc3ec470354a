/*
 * Sets the gson and application fields on an ArticleListModel that already exists. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter, gson
 * first. The static setters can also be called directly when the values are already at hand.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListModelMembersInjector implements MembersInjector<ArticleListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ArticleListModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ArticleListModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ArticleListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ArticleListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field assignment that replaces any earlier value; a null argument is stored as given.
   */
  public static void injectGson(ArticleListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ArticleListModel instance,
      Application application) {
    instance.application = application;
  }
}
