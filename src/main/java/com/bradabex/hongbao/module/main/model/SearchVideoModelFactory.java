/*
 * Produces SearchVideoModel objects by calling the constructor with the repository manager and
 * then setting gson and application via SearchVideoModelMembersInjector. The static
 * provideInstance holds the build order, and get() supplies it with the stored providers.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchVideoModelFactory implements Factory<SearchVideoModel> {
  /**
   * This is asked once per get(), so each call returns a newly built model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchVideoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchVideoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SearchVideoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchVideoModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SearchVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Injection follows construction, so the model's constructor cannot use gson or application.
    SearchVideoModel instance = new SearchVideoModel(repositoryManagerProvider.get());
    SearchVideoModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchVideoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only construction happens here, so both injected fields are left for the caller.
   */
  public static SearchVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchVideoModel(repositoryManager);
  }
}
