/*
 * Creates TiredModel objects by constructing with the repository manager and then setting gson and
 * application through TiredModelMembersInjector's static helpers. The static methods let callers
 * build without an instance of this factory.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TiredModelFactory implements Factory<TiredModel> {
  /**
   * Every get() reads this again, so each model is built separately.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TiredModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TiredModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TiredModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TiredModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TiredModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Both fields are filled only after construction, so the constructor cannot use them.
    TiredModel instance = new TiredModel(repositoryManagerProvider.get());
    TiredModelMembersInjector.injectGson(instance, gsonProvider.get());
    TiredModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This constructs only, and the two injected fields are left to the caller.
   */
  public static TiredModel newInstance(IRepositoryManager repositoryManager) {
    return new TiredModel(repositoryManager);
  }
}
