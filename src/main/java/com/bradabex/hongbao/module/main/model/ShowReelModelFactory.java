/*
 * Builds ShowReelModel objects in a fixed order: construction with the repository manager, then
 * gson, then application, with both fields set through ShowReelModelMembersInjector's static
 * helpers. get() delegates to the static provideInstance using the stored providers.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShowReelModelFactory implements Factory<ShowReelModel> {
  /**
   * The factory reads this on each get() and never reuses a model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShowReelModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShowReelModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ShowReelModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShowReelModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ShowReelModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are assigned after the constructor, so they are unavailable during construction.
    ShowReelModel instance = new ShowReelModel(repositoryManagerProvider.get());
    ShowReelModelMembersInjector.injectGson(instance, gsonProvider.get());
    ShowReelModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * No field injection happens here, so gson and application remain for the caller to set.
   */
  public static ShowReelModel newInstance(IRepositoryManager repositoryManager) {
    return new ShowReelModel(repositoryManager);
  }
}
