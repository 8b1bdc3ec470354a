/*
 * Builds RankingLikeModel instances in two steps. The constructor first receives the repository
 * manager, and then the gson and application fields are set through the static setters of
 * RankingLikeModelMembersInjector. create only stores the three providers. get and provideInstance
 * build a fresh model each time. newRankingLikeModel constructs one without field injection.
 */
package com.bradabex.hongbao.module.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingLikeModelFactory implements Factory<RankingLikeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankingLikeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankingLikeModel get() {
    // This factory keeps no instance, so every call returns a new model; any sharing depends on
    // the component that calls it.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RankingLikeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Field injection can only follow construction because it writes into the finished object. A
    // model from newRankingLikeModel keeps gson and application null.
    RankingLikeModel instance = new RankingLikeModel(repositoryManagerProvider.get());
    RankingLikeModelMembersInjector.injectGson(instance, gsonProvider.get());
    RankingLikeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RankingLikeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RankingLikeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RankingLikeModel newRankingLikeModel(IRepositoryManager repositoryManager) {
    return new RankingLikeModel(repositoryManager);
  }
}
