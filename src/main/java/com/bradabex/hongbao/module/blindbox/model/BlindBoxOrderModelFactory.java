/*
 * Creates BlindBoxOrderModel instances for the injection graph. get() hands the stored
 * repository-manager, Gson and Application providers to provideInstance. provideInstance builds
 * the model with the repository manager and then sets gson and application via
 * BlindBoxOrderModelMembersInjector. No instance is kept, so each get() returns a newly built
 * model.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindBoxOrderModelFactory implements Factory<BlindBoxOrderModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlindBoxOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlindBoxOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlindBoxOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BlindBoxOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first because the two field setters that follow need an existing object;
    // each provider is read once here.
    BlindBoxOrderModel instance = new BlindBoxOrderModel(repositoryManagerProvider.get());
    BlindBoxOrderModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlindBoxOrderModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Bypasses field injection, so a model from this method has gson and application unset until the
   * caller supplies them.
   */
  public static BlindBoxOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new BlindBoxOrderModel(repositoryManager);
  }

  @Override
  public BlindBoxOrderModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
