/*
 * Produces PersonalCenterModel objects for Dagger. The repository manager is constructor-injected,
 * then PersonalCenterModelMembersInjector's static setters assign gson and application, so the
 * factory and the members injector set those fields the same way. get() calls createInjected each
 * time, yielding a new model per call with one lookup from each provider.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCenterModelFactory implements Factory<PersonalCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalCenterModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PersonalCenterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonalCenterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PersonalCenterModel createInjected(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Field injection needs the constructed instance, so this order cannot be swapped.
    PersonalCenterModel instance = new PersonalCenterModel(repositoryManagerProvider.get());
    PersonalCenterModelMembersInjector.injectGson(instance, gsonProvider.get());
    PersonalCenterModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Returns a model with only the repository manager set; gson and application are left for later
   * injection.
   */
  public static PersonalCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalCenterModel(repositoryManager);
  }

  @Override
  public PersonalCenterModel get() {
    return createInjected(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
