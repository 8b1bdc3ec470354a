/*
 * Builds BlindBoxPayModel objects from three providers. provideInstance creates the model around
 * the repository manager and then sets gson and application with the static setters of
 * BlindBoxPayModelMembersInjector. get() forwards its stored providers there, so each call yields
 * a separate, fully injected model and the factory itself caches nothing.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindBoxPayModelFactory implements Factory<BlindBoxPayModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlindBoxPayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlindBoxPayModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlindBoxPayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BlindBoxPayModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The instance has to exist before its fields can be assigned, which fixes the order of these
    // three steps.
    BlindBoxPayModel instance = new BlindBoxPayModel(repositoryManagerProvider.get());
    BlindBoxPayModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlindBoxPayModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here; gson and application stay unset until something such as the
   * members injector assigns them.
   */
  public static BlindBoxPayModel newInstance(IRepositoryManager repositoryManager) {
    return new BlindBoxPayModel(repositoryManager);
  }

  @Override
  public BlindBoxPayModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
