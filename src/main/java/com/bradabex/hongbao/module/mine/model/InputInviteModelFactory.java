/*
 * Builds InputInviteModel objects for Dagger. get() forwards the stored repository manager, Gson
 * and Application providers to provideInstance, which calls the one-argument constructor and then
 * fills the two injected fields through InputInviteModelMembersInjector. No instance is cached, so
 * every get() returns a fresh model and calls get() on all three providers.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputInviteModelFactory implements Factory<InputInviteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InputInviteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static InputInviteModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new InputInviteModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static InputInviteModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The order matters: the fields are written only after construction, so code inside the
    // constructor would still see them unset.
    InputInviteModel instance = new InputInviteModel(repositoryManagerProvider.get());
    InputInviteModelMembersInjector.injectGson(instance, gsonProvider.get());
    InputInviteModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here. gson and application are left for the caller or a members
   * injector to fill.
   */
  public static InputInviteModel newInstance(IRepositoryManager repositoryManager) {
    return new InputInviteModel(repositoryManager);
  }

  @Override
  public InputInviteModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
