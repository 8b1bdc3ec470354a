/*
 * Builds MyFeedModel objects. The repository manager goes through the constructor, and the Gson
 * and Application fields are then set by the static setters of MyFeedModelMembersInjector. The
 * three providers are kept so that each get() can draw its values from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFeedModelFactory implements Factory<MyFeedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyFeedModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a separate MyFeedModel. Whether the Gson and Application values are
   * shared is up to the providers.
   */
  @Override
  public MyFeedModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyFeedModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyFeedModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyFeedModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first because the setters below write into this existing instance.
    MyFeedModel instance = new MyFeedModel(repositoryManagerProvider.get());
    MyFeedModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyFeedModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here, so gson and application are not set.
   */
  public static MyFeedModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFeedModel(repositoryManager);
  }
}
