/*
 * Creates FeedAppDownloadModel objects for dependency lookup. provideInstance passes the
 * repository manager to the constructor and then sets Gson and the Application through
 * FeedAppDownloadModelMembersInjector's static methods. get() sends the stored providers to
 * provideInstance, so every call builds a new model. newInstance returns a model with only the
 * constructor's work done.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedAppDownloadModelFactory implements Factory<FeedAppDownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedAppDownloadModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FeedAppDownloadModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedAppDownloadModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The fields are set after construction, so the constructor cannot rely on gson or application.
   * Providers are read repository manager first, then Gson, then Application.
   */
  public static FeedAppDownloadModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    FeedAppDownloadModel instance =
        new FeedAppDownloadModel(repositoryManagerProvider.get());
    FeedAppDownloadModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedAppDownloadModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Leaves gson and application as the constructor left them. The caller must inject them, for
   * example with the injector's static setters, if the model needs them.
   */
  public static FeedAppDownloadModel newInstance(IRepositoryManager repositoryManager) {
    return new FeedAppDownloadModel(repositoryManager);
  }

  @Override
  public FeedAppDownloadModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
