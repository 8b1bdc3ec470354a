/*
 * Builds SearchResultModel objects: the repository manager goes to the constructor, then
 * SearchResultModelMembersInjector's static setters place gson and application on the new object.
 * get() passes the stored providers to provideInstance, so every call yields a distinct model
 * built from fresh provider values.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultModelFactory implements Factory<SearchResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchResultModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SearchResultModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SearchResultModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // One value per provider per build, taken in the order repository manager, gson, application;
    // a throwing provider stops the build with no model returned.
    SearchResultModel instance = new SearchResultModel(repositoryManagerProvider.get());
    SearchResultModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchResultModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Bypasses injection: gson and application are not written, so they hold their defaults until
   * set.
   */
  public static SearchResultModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchResultModel(repositoryManager);
  }
}
