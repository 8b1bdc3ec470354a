/*
 * Builds CommonDialogModel objects for Dagger. get() reads the repository manager, Gson and
 * Application providers on each call, constructs the model with the repository manager, and then
 * sets the other two fields through CommonDialogModelMembersInjector's static setters. create
 * wraps the providers for use as a Factory, and newInstance builds a model from a repository
 * manager the caller already has.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommonDialogModelFactory implements Factory<CommonDialogModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public CommonDialogModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public CommonDialogModel get() {
    return provideInstance(repositoryManager, gson, application);
  }

  public static CommonDialogModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new CommonDialogModelFactory(repositoryManager, gson, application);
  }

  public static CommonDialogModel provideInstance(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // The fields are set only after construction, so the model's constructor cannot rely on gson
    // or application being set on this path.
    CommonDialogModel instance = new CommonDialogModel(repositoryManager.get());
    CommonDialogModelMembersInjector.injectGson(instance, gson.get());
    CommonDialogModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Skips both setters, so the caller must set gson and application separately if the model needs
   * them.
   */
  public static CommonDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonDialogModel(repositoryManager);
  }
}
