/*
 * Creates NovicesRewardModel objects. get() passes the held providers to provideInstance.
 * provideInstance builds the model with the repository manager and then assigns gson and
 * application through NovicesRewardModelMembersInjector's static setters. newInstance runs the
 * constructor only, for callers that fill the two fields in some other way.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NovicesRewardModelFactory implements Factory<NovicesRewardModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NovicesRewardModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManager = repositoryManager;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static NovicesRewardModelFactory create(
      Provider<IRepositoryManager> repositoryManager, 
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NovicesRewardModelFactory(repositoryManager, gsonProvider, applicationProvider);
  }

  public static NovicesRewardModel provideInstance(
      Provider<IRepositoryManager> repositoryManager, 
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor needs the repository manager, so it is resolved first; the injected fields
    // can only be set once the object exists.
    NovicesRewardModel instance = new NovicesRewardModel(repositoryManager.get());
    NovicesRewardModelMembersInjector.injectGson(instance, gsonProvider.get());
    NovicesRewardModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NovicesRewardModel newInstance(IRepositoryManager repositoryManager) {
    return new NovicesRewardModel(repositoryManager);
  }

  @Override
  public NovicesRewardModel get() {
    // Every call yields a distinct NovicesRewardModel, since nothing is kept between calls.
    return provideInstance(repositoryManager, gsonProvider, applicationProvider);
  }
}
