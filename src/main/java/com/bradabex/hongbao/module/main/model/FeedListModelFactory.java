/*
 * Supplies FeedListModel objects. The repository manager comes in through the constructor, and
 * Gson and the Application come in through FeedListModelMembersInjector's static setters
 * afterward. get() delegates to provideInstance with the stored providers, so each call yields a
 * separate model object. newInstance builds one without the field injection.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedListModelFactory implements Factory<FeedListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FeedListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construct first, then set fields. The setters need an object to write to, so these steps
   * cannot swap. Providers are read repository manager, Gson, Application.
   */
  public static FeedListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    FeedListModel instance = new FeedListModel(repositoryManagerProvider.get());
    FeedListModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs. gson and application are not set here, and a caller who needs them
   * must set them.
   */
  public static FeedListModel newInstance(IRepositoryManager repositoryManager) {
    return new FeedListModel(repositoryManager);
  }

  @Override
  public FeedListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
