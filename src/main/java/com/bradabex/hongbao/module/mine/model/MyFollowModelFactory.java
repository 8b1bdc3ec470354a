/*
 * Builds MyFollowModel objects. The repository manager is passed to the constructor, and the Gson
 * and Application fields are then assigned through MyFollowModelMembersInjector's static setters.
 * The providers are kept so that every get() draws its values from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFollowModelFactory implements Factory<MyFollowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyFollowModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a newly constructed model. Whether the injected Gson and Application are
   * shared depends on the providers given to this factory.
   */
  @Override
  public MyFollowModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyFollowModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyFollowModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyFollowModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The setters need an existing object, so construction has to come first.
    MyFollowModel instance = new MyFollowModel(repositoryManagerProvider.get());
    MyFollowModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyFollowModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so gson and application stay unassigned by this method.
   */
  public static MyFollowModel newInstance(IRepositoryManager repositoryManager) {
    return new MyFollowModel(repositoryManager);
  }
}
