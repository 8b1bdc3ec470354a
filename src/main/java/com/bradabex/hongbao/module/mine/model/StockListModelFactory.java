/*
 * Builds StockListModel objects for Dagger. get() hands the stored repository manager, Gson and
 * Application providers to provideInstance. That method constructs the model with the repository
 * manager and then injects gson and application through StockListModelMembersInjector's static
 * setters. Every get() returns a newly built model and calls each provider again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockListModelFactory implements Factory<StockListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StockListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static StockListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StockListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StockListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The injected fields are filled only after this constructor returns, so the constructor
    // cannot depend on them.
    StockListModel instance = new StockListModel(repositoryManagerProvider.get());
    StockListModelMembersInjector.injectGson(instance, gsonProvider.get());
    StockListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Constructor only. gson and application must be injected afterwards by whoever calls this.
   */
  public static StockListModel newInstance(IRepositoryManager repositoryManager) {
    return new StockListModel(repositoryManager);
  }

  @Override
  public StockListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
