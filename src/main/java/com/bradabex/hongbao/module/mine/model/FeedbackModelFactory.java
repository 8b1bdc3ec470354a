/*
 * Builds FeedbackModel objects. The repository manager is passed to the constructor, and then
 * FeedbackModelMembersInjector's static setters assign the Gson and Application fields. The
 * providers are kept so that each get() pulls its values from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModelFactory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a separate FeedbackModel through provideInstance. Whether the injected
   * values are shared between models is up to the providers.
   */
  @Override
  public FeedbackModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FeedbackModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FeedbackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FeedbackModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The setters need an existing object, so the constructor call has to come before them.
    FeedbackModel instance = new FeedbackModel(repositoryManagerProvider.get());
    FeedbackModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedbackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so gson and application are not assigned by this method.
   */
  public static FeedbackModel newInstance(IRepositoryManager repositoryManager) {
    return new FeedbackModel(repositoryManager);
  }
}
