/*
 * Builds GuessIdiomLargeRewardModel objects in two steps: first the constructor takes the
 * repository manager, then the gson and application fields are set through
 * GuessIdiomLargeRewardModelMembersInjector. get() passes the held providers to the static
 * provideInstance, so both paths build the model the same way.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GuessIdiomLargeRewardModelFactory implements Factory<GuessIdiomLargeRewardModel> {
  /**
   * This is read on each get(), so every call returns a separately built model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GuessIdiomLargeRewardModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuessIdiomLargeRewardModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GuessIdiomLargeRewardModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GuessIdiomLargeRewardModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GuessIdiomLargeRewardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Fields are assigned after construction, so nothing inside the constructor can use gson or
    // application.
    GuessIdiomLargeRewardModel instance =
        new GuessIdiomLargeRewardModel(repositoryManagerProvider.get());
    GuessIdiomLargeRewardModelMembersInjector.injectGson(instance, gsonProvider.get());
    GuessIdiomLargeRewardModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Unlike provideInstance, this leaves both injected fields unset by this code.
   */
  public static GuessIdiomLargeRewardModel newInstance(IRepositoryManager repositoryManager) {
    return new GuessIdiomLargeRewardModel(repositoryManager);
  }
}
