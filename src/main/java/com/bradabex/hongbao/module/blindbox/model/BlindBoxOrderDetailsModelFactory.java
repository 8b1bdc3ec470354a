/*
 * Produces BlindBoxOrderDetailsModel objects from a repository manager, Gson and Application
 * provider. provideInstance constructs the model with the repository manager and then fills its
 * remaining fields through the static setters of BlindBoxOrderDetailsModelMembersInjector. get()
 * delegates there with the stored providers, so every request builds a new, fully injected model.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindBoxOrderDetailsModelFactory implements Factory<BlindBoxOrderDetailsModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlindBoxOrderDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlindBoxOrderDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlindBoxOrderDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BlindBoxOrderDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor takes the repository manager, and the instance must exist before the two
    // setters below can fill its gson and application fields.
    BlindBoxOrderDetailsModel instance = 
new BlindBoxOrderDetailsModel(repositoryManagerProvider.get());
    BlindBoxOrderDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlindBoxOrderDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a model with only the repository manager applied; gson and application are left for
   * the caller to set.
   */
  public static BlindBoxOrderDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new BlindBoxOrderDetailsModel(repositoryManager);
  }

  @Override
  public BlindBoxOrderDetailsModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
