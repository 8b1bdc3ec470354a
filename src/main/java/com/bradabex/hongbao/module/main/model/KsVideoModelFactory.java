/*
 * Produces KsVideoModel objects for dependency lookup. The repository manager is a constructor
 * argument, and Gson and the Application are assigned afterward through
 * KsVideoModelMembersInjector's static methods. get() routes through provideInstance with the
 * stored providers, creating a new model each time. newInstance gives a constructor-only model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KsVideoModelFactory implements Factory<KsVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KsVideoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static KsVideoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new KsVideoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The setters run after the constructor returns, so nothing in the constructor sees gson or
   * application set here. Provider order is repository manager, Gson, Application.
   */
  public static KsVideoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    KsVideoModel instance = new KsVideoModel(repositoryManagerProvider.get());
    KsVideoModelMembersInjector.injectGson(instance, gsonProvider.get());
    KsVideoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips field injection. The caller is responsible for gson and application if the model uses
   * them.
   */
  public static KsVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new KsVideoModel(repositoryManager);
  }

  @Override
  public KsVideoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
