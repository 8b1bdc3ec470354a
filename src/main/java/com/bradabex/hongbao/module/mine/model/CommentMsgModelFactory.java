/*
 * Dagger factory for CommentMsgModel. get() delegates to provideInstance, which builds the model
 * with a repository manager and then fills its gson and application fields through the static
 * setters of CommentMsgModelMembersInjector. create only wraps the three providers. newInstance
 * runs the constructor alone and leaves the injected fields null.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentMsgModelFactory implements Factory<CommentMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentMsgModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentMsgModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommentMsgModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommentMsgModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommentMsgModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before any field is injected, so the constructor must not read gson or
    // application.
    CommentMsgModel instance = new CommentMsgModel(repositoryManagerProvider.get());
    CommentMsgModelMembersInjector.injectGson(instance, gsonProvider.get());
    CommentMsgModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips field injection; a caller using this path has to set gson and application itself.
   */
  public static CommentMsgModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentMsgModel(repositoryManager);
  }
}
