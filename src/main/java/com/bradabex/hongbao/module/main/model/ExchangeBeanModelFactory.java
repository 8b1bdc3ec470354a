/*
 * Produces ExchangeBeanModel objects. get() hands the stored providers to provideInstance.
 * provideInstance constructs the model with the repository manager, then fills gson and
 * application through ExchangeBeanModelMembersInjector's static setters. newInstance covers only
 * the constructor step, leaving the two fields unset by this class, for callers that inject fields
 * separately.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeBeanModelFactory implements Factory<ExchangeBeanModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExchangeBeanModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManager = repositoryManager;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ExchangeBeanModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ExchangeBeanModelFactory(repositoryManager, gsonProvider, applicationProvider);
  }

  public static ExchangeBeanModel provideInstance(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Constructor injection comes first; field injection can only follow once the instance exists.
    ExchangeBeanModel instance = new ExchangeBeanModel(repositoryManager.get());
    ExchangeBeanModelMembersInjector.injectGson(instance, gsonProvider.get());
    ExchangeBeanModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ExchangeBeanModel newInstance(IRepositoryManager repositoryManager) {
    return new ExchangeBeanModel(repositoryManager);
  }

  @Override
  public ExchangeBeanModel get() {
    // No caching happens here, so two calls give two distinct models unless the repository manager
    // provider itself returns a shared object.
    return provideInstance(repositoryManager, gsonProvider, applicationProvider);
  }
}
