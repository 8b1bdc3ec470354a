/*
 * Builds MyLikeModel objects for Dagger. get() delegates to provideInstance with the stored
 * providers. provideInstance constructs the model from the repository manager and then sets gson
 * and application through MyLikeModelMembersInjector. Since nothing is kept, each get() gives a
 * new model and queries all three providers once more.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLikeModelFactory implements Factory<MyLikeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyLikeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MyLikeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyLikeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyLikeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Fields are injected after the constructor returns, so the constructor must not read gson or
    // application.
    MyLikeModel instance = new MyLikeModel(repositoryManagerProvider.get());
    MyLikeModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyLikeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Does only construction. Member injection is left to the caller.
   */
  public static MyLikeModel newInstance(IRepositoryManager repositoryManager) {
    return new MyLikeModel(repositoryManager);
  }

  @Override
  public MyLikeModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
