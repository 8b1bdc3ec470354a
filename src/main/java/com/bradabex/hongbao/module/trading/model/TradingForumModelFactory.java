/*
 * Dagger factory for TradingForumModel. Each get call builds a new instance: the constructor
 * receives the repository manager, and then the members injector sets the Gson and Application
 * fields. The returned model therefore has all three dependencies in place. The static create
 * method only stores the three providers.
 */
package com.bradabex.hongbao.module.trading.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradingForumModelFactory implements Factory<TradingForumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TradingForumModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TradingForumModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TradingForumModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TradingForumModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TradingForumModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Constructor injection must come first, because field injection needs an existing instance to
    // write to.
    TradingForumModel instance = new TradingForumModel(repositoryManagerProvider.get());
    TradingForumModelMembersInjector.injectGson(instance, gsonProvider.get());
    TradingForumModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor, so gson and application stay null unless a members injector sets
   * them later.
   */
  public static TradingForumModel newInstance(IRepositoryManager repositoryManager) {
    return new TradingForumModel(repositoryManager);
  }
}
