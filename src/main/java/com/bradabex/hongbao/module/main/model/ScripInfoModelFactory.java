/*
 * Builds ScripInfoModel objects. get() calls provideInstance with the three stored providers.
 * provideInstance constructs the model from the repository manager and then sets gson and
 * application through ScripInfoModelMembersInjector's static setters. newInstance performs only
 * the construction step and leaves those two fields unset by this class.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScripInfoModelFactory implements Factory<ScripInfoModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScripInfoModelFactory(Provider<IRepositoryManager> repositoryManager, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManager = repositoryManager;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ScripInfoModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ScripInfoModelFactory(repositoryManager, gsonProvider, applicationProvider);
  }

  public static ScripInfoModel provideInstance(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only the repository manager is available to the constructor, because field assignment
    // happens after the instance exists.
    ScripInfoModel instance = new ScripInfoModel(repositoryManager.get());
    ScripInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    ScripInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ScripInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ScripInfoModel(repositoryManager);
  }

  @Override
  public ScripInfoModel get() {
    // No caching: each call creates a new ScripInfoModel from fresh provider values.
    return provideInstance(repositoryManager, gsonProvider, applicationProvider);
  }
}
