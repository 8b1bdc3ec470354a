/*
 * Builds BlindBoxAddAddressModel objects for the injection graph from three providers: a
 * repository manager, a Gson and an Application. provideInstance constructs the model with the
 * repository manager and then sets its two fields through the static setters of
 * BlindBoxAddAddressModelMembersInjector. get() simply forwards the stored providers to
 * provideInstance. Nothing is cached, so each get() yields a new model, while each provider
 * decides for itself which object it hands out.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindBoxAddAddressModelFactory implements Factory<BlindBoxAddAddressModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlindBoxAddAddressModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlindBoxAddAddressModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlindBoxAddAddressModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BlindBoxAddAddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    BlindBoxAddAddressModel instance = new BlindBoxAddAddressModel(repositoryManagerProvider.get());
    // The setters run after the constructor because they write into the instance it returns; the
    // model is complete only once both have run.
    BlindBoxAddAddressModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlindBoxAddAddressModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips field injection entirely, so a caller of this method must set gson and application
   * itself, for example through the members injector.
   */
  public static BlindBoxAddAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new BlindBoxAddAddressModel(repositoryManager);
  }

  @Override
  public BlindBoxAddAddressModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
