/*
 * Builds MyMessageModel objects for Dagger. get() forwards the repository manager, Gson and
 * Application providers to provideInstance. provideInstance passes the repository manager to the
 * constructor, then sets gson and application through MyMessageModelMembersInjector's static
 * setters. No instance is retained, so each get() creates a new model and calls all three
 * providers.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessageModelFactory implements Factory<MyMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyMessageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MyMessageModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyMessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyMessageModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Construction comes before field injection, so the two injected fields are unset while the
    // constructor runs.
    MyMessageModel instance = new MyMessageModel(repositoryManagerProvider.get());
    MyMessageModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyMessageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Leaves out member injection. The caller has to supply gson and application separately.
   */
  public static MyMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new MyMessageModel(repositoryManager);
  }

  @Override
  public MyMessageModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
