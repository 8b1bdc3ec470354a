/*
 * Creates SearchSiteModel objects in two steps: construct with the repository manager, then write
 * gson and application through SearchSiteModelMembersInjector's static setters. The three
 * providers saved by the constructor are reused on every get(), and each call builds a new model
 * rather than returning a stored one.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSiteModelFactory implements Factory<SearchSiteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchSiteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchSiteModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SearchSiteModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchSiteModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SearchSiteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The setters need a built object, so construction must come first; an exception from any
    // provider propagates and no model is returned.
    SearchSiteModel instance = new SearchSiteModel(repositoryManagerProvider.get());
    SearchSiteModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchSiteModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Gson and application are left unassigned here, unlike in provideInstance.
   */
  public static SearchSiteModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchSiteModel(repositoryManager);
  }
}
