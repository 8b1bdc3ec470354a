/*
 * Creates SearchGambitModel instances. The repository manager goes in through the constructor, and
 * Gson and Application follow through SearchGambitModel_MembersInjector's static setters. Every
 * get() builds a separate model and reads all three providers again.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGambitModel_Factory implements Factory<SearchGambitModel> {
  /**
   * Provides the repository manager that becomes the single constructor argument.
   */
  private final Provider<IRepositoryManager> firstProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchGambitModel_Factory(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.firstProvider = firstProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchGambitModel get() {
    // Delegates to newInstance, so both the provider path and direct callers share one build
    // order.
    return newInstance(firstProvider, gsonProvider, applicationProvider);
  }

  public static SearchGambitModel_Factory create(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchGambitModel_Factory(firstProvider, gsonProvider, applicationProvider);
  }

  public static SearchGambitModel newInstance(
      Provider<IRepositoryManager> firstProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes injection, and the two fields are set in the order gson, application.
    SearchGambitModel instance = new SearchGambitModel(firstProvider.get());
    SearchGambitModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SearchGambitModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips injection, so the returned model has neither gson nor application set.
   */
  public static SearchGambitModel newInstanceWithManager(IRepositoryManager manager) {
    return new SearchGambitModel(manager);
  }
}
