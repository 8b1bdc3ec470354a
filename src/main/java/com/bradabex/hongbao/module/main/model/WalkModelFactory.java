/*
 * Builds WalkModel objects for dependency lookup. Unlike the other model factories here, it also
 * reads a TTAdModel provider. The repository manager goes into the constructor, and Gson, the
 * Application and the ad model are then set in that order through WalkModelMembersInjector's
 * static setters. get() passes all four stored providers to provideInstance, so each call yields a
 * new WalkModel.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkModelFactory implements Factory<WalkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the value for WalkModel's ttAdModel field. It is read only when provideInstance runs.
   */
  private final Provider<TTAdModel> adModelProvider;

  public WalkModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<TTAdModel> adModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.adModelProvider = adModelProvider;
  }

  public static WalkModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<TTAdModel> adModelProvider) {
    return new WalkModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider, adModelProvider);
  }

  /**
   * The constructor runs first because the three setters write to the object it returns. Providers
   * are read repository manager, Gson, Application, TTAdModel. A new provider added here must also
   * be threaded through the constructor, create and get.
   */
  public static WalkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<TTAdModel> adModelProvider) {
    WalkModel instance = new WalkModel(repositoryManagerProvider.get());
    WalkModelMembersInjector.injectGson(instance, gsonProvider.get());
    WalkModelMembersInjector.injectApplication(instance, applicationProvider.get());
    WalkModelMembersInjector.injectAdModel(instance, adModelProvider.get());
    return instance;
  }

  /**
   * Constructor only. gson, application and ttAdModel are all left as the constructor sets them. A
   * caller that needs them must set them, for example through WalkModelMembersInjector.
   */
  public static WalkModel newInstance(IRepositoryManager repositoryManager) {
    return new WalkModel(repositoryManager);
  }

  @Override
  public WalkModel get() {
    return provideInstance(
        repositoryManagerProvider, gsonProvider, applicationProvider, adModelProvider);
  }
}
