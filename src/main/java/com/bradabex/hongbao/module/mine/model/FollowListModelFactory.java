/*
 * Builds FollowListModel objects. The repository manager goes through the constructor, and the
 * Gson and Application fields are then set by the static setters of
 * FollowListModelMembersInjector. The providers are kept so that every get() call draws its values
 * from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowListModelFactory implements Factory<FollowListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FollowListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a newly constructed model. Whether the Gson and Application instances are
   * shared depends on the providers passed in.
   */
  @Override
  public FollowListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FollowListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FollowListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FollowListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes the field setters because they write into this existing object.
    FollowListModel instance = new FollowListModel(repositoryManagerProvider.get());
    FollowListModelMembersInjector.injectGson(instance, gsonProvider.get());
    FollowListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so the Gson and Application fields are not set here.
   */
  public static FollowListModel newInstance(IRepositoryManager repositoryManager) {
    return new FollowListModel(repositoryManager);
  }
}
