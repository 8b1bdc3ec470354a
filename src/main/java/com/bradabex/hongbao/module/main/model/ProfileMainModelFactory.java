/*
 * Supplies ProfileMainModel objects for dependency lookup. The repository manager is passed to the
 * constructor, and Gson and the Application are then set through
 * ProfileMainModel_MembersInjector's static methods. get() sends the stored providers to
 * provideInstance, so every lookup builds a new model. newInstance returns a model with only the
 * constructor's work done.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMainModelFactory implements Factory<ProfileMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProfileMainModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ProfileMainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProfileMainModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor runs before the setters, so it cannot depend on gson or application. Provider
   * order is repository manager, Gson, Application.
   */
  public static ProfileMainModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    ProfileMainModel instance = new ProfileMainModel(repositoryManagerProvider.get());
    ProfileMainModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ProfileMainModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Does no field injection. A caller who needs gson and application must set them after this
   * returns, for example with ProfileMainModel_MembersInjector.
   */
  public static ProfileMainModel newInstance(IRepositoryManager repositoryManager) {
    return new ProfileMainModel(repositoryManager);
  }

  @Override
  public ProfileMainModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
