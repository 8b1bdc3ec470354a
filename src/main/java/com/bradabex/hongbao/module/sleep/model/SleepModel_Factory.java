/*
 * A Dagger Factory for SleepModel. get reads the repository manager provider to construct the
 * model, then fills gson and application through SleepModel_MembersInjector's static helpers.
 * newInstance constructs without field injection. All three providers are kept for the factory's
 * lifetime and asked again on every get.
 */
package com.bradabex.hongbao.module.sleep.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SleepModel_Factory implements Factory<SleepModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SleepModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SleepModel get() {
    // A new model each call unless an outer scoped provider caches it.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SleepModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SleepModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SleepModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The model must exist before its fields can be injected, so construction precedes both
    // helpers.
    SleepModel instance = new SleepModel(repositoryManagerProvider.get());
    SleepModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SleepModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a model whose gson and application are still null.
   */
  public static SleepModel newInstance(IRepositoryManager repositoryManager) {
    return new SleepModel(repositoryManager);
  }
}
