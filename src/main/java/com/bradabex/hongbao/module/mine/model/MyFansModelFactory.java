/*
 * Dagger factory for MyFansModel. get() calls provideInstance, which constructs the model with the
 * provided repository manager and then assigns gson and application through
 * MyFansModelMembersInjector. create only stores the providers. newInstance gives an instance
 * without field injection.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFansModelFactory implements Factory<MyFansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyFansModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyFansModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyFansModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyFansModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyFansModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager goes into the constructor, while gson and application are set
    // afterwards, so only the manager is available during construction.
    MyFansModel instance = new MyFansModel(repositoryManagerProvider.get());
    MyFansModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyFansModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Its fields stay null unless the caller injects them.
   */
  public static MyFansModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFansModel(repositoryManager);
  }
}
