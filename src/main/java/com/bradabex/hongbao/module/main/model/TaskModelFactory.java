/*
 * Builds TaskModel objects. get() passes five providers to provideInstance, which constructs the
 * model from a repository manager and then writes Gson, Application, BannerModel and TTAdModel
 * through TaskModelMembersInjector's static setters. Each get() call asks every provider again, so
 * whether results share a BannerModel or TTAdModel depends on how those providers are bound.
 * newInstance covers only the constructor step.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TaskModelFactory implements Factory<TaskModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  private final Provider<BannerModel> bannerModel;

  private final Provider<TTAdModel> ttAdModel;

  public TaskModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<BannerModel> bannerModel,
      Provider<TTAdModel> ttAdModel) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
    this.bannerModel = bannerModel;
    this.ttAdModel = ttAdModel;
  }

  @Override
  public TaskModel get() {
    return provideInstance(repositoryManager, gson, application, bannerModel, ttAdModel);
  }

  public static TaskModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<BannerModel> bannerModel,
      Provider<TTAdModel> ttAdModel) {
    return new TaskModelFactory(
        repositoryManager, gson, application, bannerModel, ttAdModel);
  }

  public static TaskModel provideInstance(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<BannerModel> bannerModel,
      Provider<TTAdModel> ttAdModel) {
    // Only the repository manager reaches the constructor. The other four values are set
    // afterwards, so the constructor must not rely on them.
    TaskModel instance = new TaskModel(repositoryManager.get());
    TaskModelMembersInjector.injectGson(instance, gson.get());
    TaskModelMembersInjector.injectApplication(instance, application.get());
    TaskModelMembersInjector.injectBannerModel(instance, bannerModel.get());
    // If any provider above throws, the exception propagates and the partly filled instance is not
    // returned.
    TaskModelMembersInjector.injectTtAdModel(instance, ttAdModel.get());
    return instance;
  }

  /**
   * This method sets none of gson, application, bannerModel or ttAdModel.
   */
  public static TaskModel newInstance(IRepositoryManager repositoryManager) {
    return new TaskModel(repositoryManager);
  }
}
