/*
 * Builds StoreGoodsOrderModel objects for dependency lookup. The repository manager is a
 * constructor argument, and Gson and the Application are written afterward through
 * StoreGoodsOrderModelMembersInjector's static methods. get() passes the three stored providers to
 * provideInstance, creating a new model on each call. newInstance stops after the constructor and
 * does no field injection.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreGoodsOrderModelFactory implements Factory<StoreGoodsOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreGoodsOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static StoreGoodsOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreGoodsOrderModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The setters need a built object, so the constructor goes first. Providers are read in this
   * order: repository manager, Gson, Application.
   */
  public static StoreGoodsOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    StoreGoodsOrderModel instance =
        new StoreGoodsOrderModel(repositoryManagerProvider.get());
    StoreGoodsOrderModelMembersInjector.injectGson(instance, gsonProvider.get());
    StoreGoodsOrderModelMembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a model whose gson and application have not been set here. A caller that needs them
   * must set them, for example through StoreGoodsOrderModelMembersInjector.
   */
  public static StoreGoodsOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreGoodsOrderModel(repositoryManager);
  }

  @Override
  public StoreGoodsOrderModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
