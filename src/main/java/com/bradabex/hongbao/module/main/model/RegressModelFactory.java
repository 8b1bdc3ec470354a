/*
 * Creates RegressModel objects. get() forwards the held providers to provideInstance, which
 * constructs the model with the repository manager. It then fills gson and application using
 * RegressModelMembersInjector's static setters. newInstance runs only the constructor, so the
 * caller must set those two fields itself.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegressModelFactory implements Factory<RegressModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegressModelFactory(Provider<IRepositoryManager> repositoryManager, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManager = repositoryManager;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RegressModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegressModelFactory(repositoryManager, gsonProvider, applicationProvider);
  }

  public static RegressModel provideInstance(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The constructor gets just the repository manager; gson and application are set on the next
    // two lines.
    RegressModel instance = new RegressModel(repositoryManager.get());
    RegressModelMembersInjector.injectGson(instance, gsonProvider.get());
    RegressModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RegressModel newInstance(IRepositoryManager repositoryManager) {
    return new RegressModel(repositoryManager);
  }

  @Override
  public RegressModel get() {
    // Each call returns a separate RegressModel, with all providers queried again.
    return provideInstance(repositoryManager, gsonProvider, applicationProvider);
  }
}
