/*
 * Builds AddLocationModel objects. Each get() creates a new model from the repository manager
 * provider, then fills its Gson and Application fields through the static setters of
 * AddLocationModelMembersInjector. The providers are kept for the factory's lifetime and are asked
 * again on every build, so no two calls share a model.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationModelFactory implements Factory<AddLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddLocationModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddLocationModel get() {
    // Delegates to the static injectAddLocationModel so that instance building and this Factory
    // entry point share one code path.
    return injectAddLocationModel(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AddLocationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddLocationModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AddLocationModel injectAddLocationModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor has to run first because fields can only be assigned on an existing object.
    // Gson and then Application are set in that order, with one provider call each.
    AddLocationModel instance = newInstance(repositoryManagerProvider.get());
    AddLocationModelMembersInjector.injectMGson(instance, gsonProvider.get());
    AddLocationModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This only runs the constructor, so a model built here keeps null mGson and mApplication until
   * something injects them.
   */
  public static AddLocationModel newInstance(IRepositoryManager manager) {
    return new AddLocationModel(manager);
  }
}
