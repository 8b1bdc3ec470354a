/*
 * Creates MapModel objects: the constructor takes the repository manager, and
 * MapModelMembersInjector's static setters then fill gson and application on the new object. get()
 * hands the three stored providers to provideInstance, so each request yields a separate MapModel.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapModelFactory implements Factory<MapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MapModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MapModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MapModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MapModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Build order is constructor first, then gson, then application; an exception from any
    // provider leaves the caller with no model.
    MapModel instance = new MapModel(repositoryManagerProvider.get());
    MapModelMembersInjector.injectGson(instance, gsonProvider.get());
    MapModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips field injection entirely, so gson and application keep their defaults until set
   * elsewhere.
   */
  public static MapModel newInstance(IRepositoryManager repositoryManager) {
    return new MapModel(repositoryManager);
  }
}
