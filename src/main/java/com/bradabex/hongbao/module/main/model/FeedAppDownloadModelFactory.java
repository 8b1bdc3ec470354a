package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FeedAppDownloadModel from three providers. It keeps no instance, so every get() returns a
 * new model.
 */
public final class FeedAppDownloadModelFactory implements Factory<FeedAppDownloadModel> {
  private final Provider<k_2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedAppDownloadModelFactory(
      Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only wraps the providers. None of them is queried until get() runs.
   */
  public static FeedAppDownloadModelFactory create(
      Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedAppDownloadModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FeedAppDownloadModel provideInstance(
      Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before this method assigns gson and application, so it cannot rely on
    // values from this factory.
    FeedAppDownloadModel instance =
        new FeedAppDownloadModel(repositoryManagerProvider.get());
    FeedAppDownloadModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedAppDownloadModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips field injection, so gson and application keep whatever value the constructor left.
   */
  public static FeedAppDownloadModel newInstance(k_2 repositoryManager) {
    return new FeedAppDownloadModel(repositoryManager);
  }

  @Override
  public FeedAppDownloadModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
