/*
 * Builds LikeModel objects for dependency lookup. provideInstance gives the repository manager to
 * the constructor, then sets Gson and the Application through LikeModel_MembersInjector's static
 * methods. get() hands the stored providers to provideInstance, so each lookup returns a new
 * model. newInstance stops at construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeModelFactory implements Factory<LikeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LikeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LikeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LikeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction must come first because the setters write to the new object. Providers are read
   * in this order: repository manager, Gson, Application.
   */
  public static LikeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    LikeModel instance = new LikeModel(repositoryManagerProvider.get());
    LikeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    LikeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a model whose gson and application fields have not been set here. A caller that needs
   * them must set them afterward.
   */
  public static LikeModel newInstance(IRepositoryManager repositoryManager) {
    return new LikeModel(repositoryManager);
  }

  @Override
  public LikeModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
