/*
 * Builds CommentDetailsModel objects. The repository manager is passed to the constructor, after
 * which gson and application are written into the new object by
 * CommentDetailsModelMembersInjector's static setters. get() forwards the three stored providers
 * to provideInstance, so each call constructs a separate model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDetailsModelFactory implements Factory<CommentDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentDetailsModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommentDetailsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommentDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommentDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes before the two field writes; a provider that throws here or below aborts
    // the build and nothing is returned.
    CommentDetailsModel instance = new CommentDetailsModel(repositoryManagerProvider.get());
    CommentDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    CommentDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Leaves gson and application unset, so they keep their defaults until set, for instance by
   * CommentDetailsModelMembersInjector.
   */
  public static CommentDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentDetailsModel(repositoryManager);
  }
}
