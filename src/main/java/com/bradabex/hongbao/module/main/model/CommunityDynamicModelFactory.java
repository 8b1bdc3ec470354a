/*
 * Builds CommunityDynamicModel objects by handing the repository manager to the constructor and
 * then setting the gson and application fields through the static helpers of
 * CommunityDynamicModelMembersInjector. The instance method get() uses the three held providers.
 * The static provideInstance and newInstance let a caller build a model without keeping a factory.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommunityDynamicModelFactory implements Factory<CommunityDynamicModel> {
  /**
   * Each get() asks this provider again and builds a new model, so this class caches nothing.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommunityDynamicModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommunityDynamicModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommunityDynamicModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommunityDynamicModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommunityDynamicModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before either field is set, so the model cannot rely on gson or
    // application while it is being constructed.
    CommunityDynamicModel instance = new CommunityDynamicModel(repositoryManagerProvider.get());
    CommunityDynamicModelMembersInjector.injectGson(instance, gsonProvider.get());
    CommunityDynamicModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This skips field setting, so this code leaves gson and application unset and the caller has to
   * inject them.
   */
  public static CommunityDynamicModel newInstance(IRepositoryManager repositoryManager) {
    return new CommunityDynamicModel(repositoryManager);
  }
}
