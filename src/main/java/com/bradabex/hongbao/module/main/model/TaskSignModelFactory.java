/*
 * Creates TaskSignModel objects. get() forwards the repository manager, Gson and Application
 * providers to provideInstance, which constructs the model and then assigns Gson and Application
 * through TaskSignModelMembersInjector's static setters. create holds the providers as a Factory,
 * and newInstance is the constructor call alone, for a repository manager already in hand.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TaskSignModelFactory implements Factory<TaskSignModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public TaskSignModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public TaskSignModel get() {
    return provideInstance(repositoryManager, gson, application);
  }

  public static TaskSignModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new TaskSignModelFactory(repositoryManager, gson, application);
  }

  public static TaskSignModel provideInstance(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // gson and application are written after the constructor returns, so the constructor cannot
    // use them on this path.
    TaskSignModel instance = new TaskSignModel(repositoryManager.get());
    TaskSignModelMembersInjector.injectGson(instance, gson.get());
    TaskSignModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * The result has no gson or application set by this method.
   */
  public static TaskSignModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskSignModel(repositoryManager);
  }
}
