/*
 * Builds OthersHomepageModel objects. get() calls provideInstance with the three stored providers.
 * That method constructs the model from the repository manager and then sets gson and application
 * via OthersHomepageModelMembersInjector's static setters. newInstance only constructs the object
 * and does not set either field.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OthersHomepageModelFactory implements Factory<OthersHomepageModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OthersHomepageModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManager = repositoryManager;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static OthersHomepageModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OthersHomepageModelFactory(repositoryManager, gsonProvider, applicationProvider);
  }

  public static OthersHomepageModel provideInstance(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Construction comes before field assignment, so the constructor only has the repository
    // manager to work with.
    OthersHomepageModel instance = new OthersHomepageModel(repositoryManager.get());
    OthersHomepageModelMembersInjector.injectGson(instance, gsonProvider.get());
    OthersHomepageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OthersHomepageModel newInstance(IRepositoryManager repositoryManager) {
    return new OthersHomepageModel(repositoryManager);
  }

  @Override
  public OthersHomepageModel get() {
    // A new model is built per call; this factory holds no instance between calls.
    return provideInstance(repositoryManager, gsonProvider, applicationProvider);
  }
}
