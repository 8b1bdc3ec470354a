/*
 * Builds VerifyMobileModel objects. get() forwards the three stored providers to provideInstance.
 * provideInstance constructs the model with the repository manager and then assigns gson and
 * application through VerifyMobileModelMembersInjector's static setters. newInstance runs the
 * constructor alone, for callers that set the two fields separately.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyMobileModelFactory implements Factory<VerifyMobileModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VerifyMobileModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManager = repositoryManager;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static VerifyMobileModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VerifyMobileModelFactory(repositoryManager, gsonProvider, applicationProvider);
  }

  public static VerifyMobileModel provideInstance(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is resolved first because the constructor needs it; the field values
    // are fetched only after the object exists.
    VerifyMobileModel instance = new VerifyMobileModel(repositoryManager.get());
    VerifyMobileModelMembersInjector.injectGson(instance, gsonProvider.get());
    VerifyMobileModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VerifyMobileModel newInstance(IRepositoryManager repositoryManager) {
    return new VerifyMobileModel(repositoryManager);
  }

  @Override
  public VerifyMobileModel get() {
    // Returns a new model per call; nothing is cached in this factory.
    return provideInstance(repositoryManager, gsonProvider, applicationProvider);
  }
}
