/*
 * Builds BlackListModel for Dagger in two stages: the repository manager goes through the
 * constructor, then BlackListModelMembersInjector's static setters write Gson and Application into
 * fields. get() delegates to createInjected, so every call constructs a new model and asks each
 * provider once. This class keeps no instance of its own.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListModelFactory implements Factory<BlackListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlackListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlackListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlackListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BlackListModel createInjected(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor must run first so the setters below have an instance to write into.
    BlackListModel instance = new BlackListModel(repositoryManagerProvider.get());
    BlackListModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlackListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor, so gson and application stay unset unless the caller injects them
   * afterwards.
   */
  public static BlackListModel newInstance(IRepositoryManager repositoryManager) {
    return new BlackListModel(repositoryManager);
  }

  @Override
  public BlackListModel get() {
    return createInjected(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
