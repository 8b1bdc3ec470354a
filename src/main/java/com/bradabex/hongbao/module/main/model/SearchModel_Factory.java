/*
 * Builds SearchModel objects. The repository manager is the constructor argument, and Gson and
 * Application are then set through SearchModelMembersInjector's static methods. Each get() reads
 * the three providers and returns a new model without caching.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  /**
   * Source of the repository manager given to the SearchModel constructor.
   */
  private final Provider<IRepositoryManager> firstProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchModel_Factory(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.firstProvider = firstProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModel get() {
    // Uses newInstance so that construction and injection happen in a single fixed sequence.
    return newInstance(firstProvider, gsonProvider, applicationProvider);
  }

  public static SearchModel_Factory create(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchModel_Factory(firstProvider, gsonProvider, applicationProvider);
  }

  public static SearchModel newInstance(
      Provider<IRepositoryManager> firstProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The instance must exist before its fields can be written, so gson is set next and
    // application last.
    SearchModel instance = new SearchModel(firstProvider.get());
    SearchModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Calls the constructor only, leaving the injected fields unset.
   */
  public static SearchModel newInstanceWithManager(IRepositoryManager manager) {
    return new SearchModel(manager);
  }
}
