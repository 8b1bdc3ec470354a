/*
 * Creates PocketListModel objects. The repository manager goes through the constructor, and Gson
 * and the Application are set afterward through PocketListModelMembersInjector's static setters.
 * get() calls provideInstance with the three stored providers, so each call makes a new model
 * object. newInstance leaves out the field-setting step.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PocketListModelFactory implements Factory<PocketListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PocketListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PocketListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PocketListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The setters need the constructed object, so construction comes first. Providers are read
   * repository manager, then Gson, then Application.
   */
  public static PocketListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    PocketListModel instance = new PocketListModel(repositoryManagerProvider.get());
    PocketListModelMembersInjector.injectGson(instance, gsonProvider.get());
    PocketListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Constructor only. gson and application stay unset by this path unless the caller injects them,
   * for example through PocketListModelMembersInjector.
   */
  public static PocketListModel newInstance(IRepositoryManager repositoryManager) {
    return new PocketListModel(repositoryManager);
  }

  @Override
  public PocketListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
