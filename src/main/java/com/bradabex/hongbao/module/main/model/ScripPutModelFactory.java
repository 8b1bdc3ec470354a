/*
 * Produces ScripPutModel objects. The repository manager goes into the constructor, and Gson and
 * the Application are set afterward through ScripPutModelMembersInjector's static setters. get()
 * delegates to provideInstance with the stored providers, so each call yields a new model.
 * newInstance returns one without those fields set.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScripPutModelFactory implements Factory<ScripPutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScripPutModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ScripPutModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScripPutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construct, then inject. The setters write to the object built on the first line. Providers are
   * read repository manager, Gson, Application.
   */
  public static ScripPutModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    ScripPutModel instance = new ScripPutModel(repositoryManagerProvider.get());
    ScripPutModelMembersInjector.injectGson(instance, gsonProvider.get());
    ScripPutModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs. If the model needs gson and application, the caller must set them
   * itself.
   */
  public static ScripPutModel newInstance(IRepositoryManager repositoryManager) {
    return new ScripPutModel(repositoryManager);
  }

  @Override
  public ScripPutModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
