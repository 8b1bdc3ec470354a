/*
 * Builds SettingsModel objects. The repository manager is passed to the constructor, and then the
 * Gson and Application fields are assigned through SettingsModelMembersInjector's static setters.
 * The providers are kept so that each get() pulls its values from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModelFactory implements Factory<SettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a separate SettingsModel. Whether the Gson and Application values are
   * shared between models is up to the providers.
   */
  @Override
  public SettingsModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SettingsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SettingsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SettingsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The setters need an existing object, so the constructor call has to come before them.
    SettingsModel instance = new SettingsModel(repositoryManagerProvider.get());
    SettingsModelMembersInjector.injectGson(instance, gsonProvider.get());
    SettingsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so gson and application are not assigned by this method.
   */
  public static SettingsModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingsModel(repositoryManager);
  }
}
