/*
 * Dagger factory for MyCollectModel. get() and provideInstance build the model from the repository
 * manager provider, then set gson and application through MyCollectModelMembersInjector. create
 * stores the three providers for later calls to get(). newInstance is the bare constructor call,
 * with no field injection.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectModelFactory implements Factory<MyCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCollectModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCollectModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyCollectModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyCollectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyCollectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first and field injection second, so these fields are still null while
    // the constructor is running.
    MyCollectModel instance = new MyCollectModel(repositoryManagerProvider.get());
    MyCollectModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyCollectModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * The returned model has null gson and application until someone injects them.
   */
  public static MyCollectModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCollectModel(repositoryManager);
  }
}
