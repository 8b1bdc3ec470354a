/*
 * Creates PublishModel objects for dependency injection. get() delegates to provideInstance, which
 * constructs the model with a repository manager and afterwards writes Gson and Application
 * through PublishModelMembersInjector's static setters. Every get() call asks all three providers
 * again. newInstance runs the constructor alone, for callers that hold a repository manager.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PublishModelFactory implements Factory<PublishModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public PublishModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public PublishModel get() {
    return provideInstance(repositoryManager, gson, application);
  }

  public static PublishModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new PublishModelFactory(repositoryManager, gson, application);
  }

  public static PublishModel provideInstance(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // The model must be constructed before injection, since the setters need an instance to write
    // into.
    PublishModel instance = new PublishModel(repositoryManager.get());
    PublishModelMembersInjector.injectGson(instance, gson.get());
    PublishModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * This method does not set gson or application.
   */
  public static PublishModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishModel(repositoryManager);
  }
}
