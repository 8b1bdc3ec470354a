package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModelFactory implements Factory<FeedbackModel> {
  private final Provider<k_2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores providers only; no dependency is fetched until get() is called.
   */
  public FeedbackModelFactory(Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FeedbackModelFactory create(Provider<k_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FeedbackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FeedbackModel provideInstance(
      Provider<k_2> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes field injection, so FeedbackModel's constructor cannot depend on gson
    // or application.
    FeedbackModel instance = new FeedbackModel(repositoryManagerProvider.get());
    FeedbackModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedbackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips field injection; pair it with FeedbackModelMembersInjector if gson or application are
   * needed.
   */
  public static FeedbackModel newInstance(k_2 repositoryManager) {
    return new FeedbackModel(repositoryManager);
  }
}
