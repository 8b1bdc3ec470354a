/*
 * Builds TradingDialogModel objects: the constructor receives the repository manager, then gson
 * and application are assigned through TradingDialogModelMembersInjector's static helpers. get()
 * passes the stored providers to the static provideInstance, which does the full sequence.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TradingDialogModelFactory implements Factory<TradingDialogModel> {
  /**
   * This is asked on every get(), so each call yields a distinct model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TradingDialogModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TradingDialogModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TradingDialogModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TradingDialogModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TradingDialogModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Injection comes after the constructor, so gson and application are unset while it runs.
    TradingDialogModel instance = new TradingDialogModel(repositoryManagerProvider.get());
    TradingDialogModelMembersInjector.injectGson(instance, gsonProvider.get());
    TradingDialogModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This skips injection, so gson and application must be set by the caller.
   */
  public static TradingDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new TradingDialogModel(repositoryManager);
  }
}
