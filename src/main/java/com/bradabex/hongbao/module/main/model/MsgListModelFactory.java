/*
 * Creates MsgListModel objects by constructing with the repository manager and then setting gson
 * and application via MsgListModelMembersInjector. get() delegates to the static provideInstance
 * with the held providers, so both routes yield fully set models.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MsgListModelFactory implements Factory<MsgListModel> {
  /**
   * This is asked anew for every model that get() builds.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MsgListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MsgListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MsgListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MsgListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MsgListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The two fields are written after the constructor finishes, so they are not available during
    // construction.
    MsgListModel instance = new MsgListModel(repositoryManagerProvider.get());
    MsgListModelMembersInjector.injectGson(instance, gsonProvider.get());
    MsgListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so gson and application stay unset by this code.
   */
  public static MsgListModel newInstance(IRepositoryManager repositoryManager) {
    return new MsgListModel(repositoryManager);
  }
}
