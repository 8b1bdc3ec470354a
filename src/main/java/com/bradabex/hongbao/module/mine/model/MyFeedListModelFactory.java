/*
 * Builds MyFeedListModel objects. The repository manager is passed to the constructor, and then
 * the Gson and Application fields are set through MyFeedListModelMembersInjector's static setters.
 * The providers are kept so that each get() pulls its values from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFeedListModelFactory implements Factory<MyFeedListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyFeedListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a newly constructed model. Whether the Gson and Application instances are
   * shared between models is decided by the providers.
   */
  @Override
  public MyFeedListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyFeedListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyFeedListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyFeedListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The object must exist before the setters can fill its fields, so it is constructed first.
    MyFeedListModel instance = new MyFeedListModel(repositoryManagerProvider.get());
    MyFeedListModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyFeedListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so this method leaves gson and application unassigned.
   */
  public static MyFeedListModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFeedListModel(repositoryManager);
  }
}
