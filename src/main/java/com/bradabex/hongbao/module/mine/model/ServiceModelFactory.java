/*
 * Builds ServiceModel objects. The repository manager goes through the constructor, and the Gson
 * and Application fields are then set by the static setters of ServiceModelMembersInjector. The
 * providers are kept so that each get() can draw its values from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModelFactory implements Factory<ServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServiceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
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
  public ServiceModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ServiceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ServiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ServiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first because the setters below write into this existing object.
    ServiceModel instance = new ServiceModel(repositoryManagerProvider.get());
    ServiceModelMembersInjector.injectGson(instance, gsonProvider.get());
    ServiceModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so the Gson and Application fields are not set here.
   */
  public static ServiceModel newInstance(IRepositoryManager repositoryManager) {
    return new ServiceModel(repositoryManager);
  }
}
