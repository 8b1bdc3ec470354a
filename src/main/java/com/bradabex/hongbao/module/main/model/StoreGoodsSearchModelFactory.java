/*
 * Creates StoreGoodsSearchModel objects. The repository manager goes to the constructor, and Gson
 * and the Application are then assigned through StoreGoodsSearchModel_MembersInjector's static
 * setters. get() routes the stored providers through provideInstance, so every lookup makes a new
 * model object. newInstance skips the field assignments.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreGoodsSearchModelFactory implements Factory<StoreGoodsSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreGoodsSearchModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static StoreGoodsSearchModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreGoodsSearchModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor must run before the setters, which write to the object it returns. Providers
   * are read repository manager, Gson, Application.
   */
  public static StoreGoodsSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    StoreGoodsSearchModel instance = new StoreGoodsSearchModel(repositoryManagerProvider.get());
    StoreGoodsSearchModel_MembersInjector.injectGson(instance, gsonProvider.get());
    StoreGoodsSearchModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Constructor only. gson and application stay unset by this path, and the caller must set them
   * if the model relies on them.
   */
  public static StoreGoodsSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreGoodsSearchModel(repositoryManager);
  }

  @Override
  public StoreGoodsSearchModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
