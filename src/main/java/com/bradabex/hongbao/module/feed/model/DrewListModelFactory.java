/*
 * Creates DrewListModel instances in two steps: construct the model with the repository manager,
 * then set its Gson and Application through DrewListModelMembersInjector. The three providers are
 * stored once and queried on each get(), so every call returns a separate model.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrewListModelFactory implements Factory<DrewListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DrewListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DrewListModel get() {
    // All object creation is routed through the static helper, so get() and any direct caller
    // build models the same way.
    return injectDrewListModel(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DrewListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DrewListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DrewListModel injectDrewListModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor comes first, then the field setters in the order Gson, Application. Each
    // provider is read exactly once per build.
    DrewListModel instance = newInstance(repositoryManagerProvider.get());
    DrewListModelMembersInjector.injectMGson(instance, gsonProvider.get());
    DrewListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This path skips field injection, so mGson and mApplication stay null on the result.
   */
  public static DrewListModel newInstance(IRepositoryManager manager) {
    return new DrewListModel(manager);
  }
}
