/*
 * Builds HelpModel objects for Dagger. get() passes the three stored providers to provideInstance,
 * which creates the model with the repository manager through its constructor and then sets gson
 * and application through HelpModelMembersInjector's static setters. Each get() call makes a new
 * model and asks every provider again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpModelFactory implements Factory<HelpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HelpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HelpModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HelpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HelpModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Constructor injection runs first and the fields are set only after the constructor returns,
    // so the constructor cannot use gson or application.
    HelpModel instance = new HelpModel(repositoryManagerProvider.get());
    HelpModelMembersInjector.injectGson(instance, gsonProvider.get());
    HelpModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips member injection, so the caller must set gson and application before the model uses
   * them.
   */
  public static HelpModel newInstance(IRepositoryManager repositoryManager) {
    return new HelpModel(repositoryManager);
  }

  @Override
  public HelpModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
