/*
 * Creates SearchLocationModel objects for Dagger. get() passes the three stored providers to
 * newInstance, which constructs the model with the repository manager and then sets its Gson and
 * Application fields through SearchLocationModelMembersInjector's static setters. Every get()
 * queries each provider again.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationModelFactory implements Factory<SearchLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchLocationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchLocationModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SearchLocationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchLocationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction comes first because the two setters write into the returned instance; the
   * repository manager is the only dependency the constructor takes.
   */
  public static SearchLocationModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SearchLocationModel instance = new SearchLocationModel(repositoryManagerProvider.get());
    SearchLocationModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchLocationModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips field injection, so mGson and mApplication stay unset until something such as
   * SearchLocationModelMembersInjector.injectMembers fills them.
   */
  public static SearchLocationModel newSearchLocationModel(IRepositoryManager repositoryManager) {
    return new SearchLocationModel(repositoryManager);
  }
}
