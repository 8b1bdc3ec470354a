/*
 * Supplies BlindBoxAddressModel instances. get() passes the three stored providers to
 * provideInstance, which builds the model around the repository manager and then sets gson and
 * application through BlindBoxAddressModelMembersInjector. The factory holds only its providers,
 * so every get() builds a new model object.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindBoxAddressModelFactory implements Factory<BlindBoxAddressModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlindBoxAddressModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlindBoxAddressModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlindBoxAddressModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Reads each provider exactly once per call. Setting the fields comes after construction, since
   * the setters need the new instance to write into.
   */
  public static BlindBoxAddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    BlindBoxAddressModel instance = new BlindBoxAddressModel(repositoryManagerProvider.get());
    BlindBoxAddressModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlindBoxAddressModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Uses the constructor alone and leaves gson and application unset for the caller, who can apply
   * them through the members injector's static setters.
   */
  public static BlindBoxAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new BlindBoxAddressModel(repositoryManager);
  }

  @Override
  public BlindBoxAddressModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
