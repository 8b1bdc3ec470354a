/*
 * Builds BlindBoxModel objects for Dagger. The repository manager goes into the constructor, then
 * gson, application and bannerModel are set as fields through the static setters of
 * BlindBoxModelMembersInjector. The four Provider fields are kept from construction, and get()
 * passes them to provideInstance, which makes a new object on every call.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindBoxModelFactory implements Factory<BlindBoxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BannerModel> bannerModelProvider;

  public BlindBoxModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  @Override
  public BlindBoxModel get() {
    // Nothing is cached here: two get() calls give two distinct models, each drawing one fresh
    // value from every provider.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static BlindBoxModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    return new BlindBoxModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static BlindBoxModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    // The constructor runs first because the three later steps write into the object it returns;
    // if any provider throws, the half-built model is dropped and the exception reaches the
    // caller.
    BlindBoxModel instance = new BlindBoxModel(repositoryManagerProvider.get());
    BlindBoxModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlindBoxModelMembersInjector.injectApplication(instance, applicationProvider.get());
    BlindBoxModelMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
    return instance;
  }

  /**
   * Sets only the repository manager; gson, application and bannerModel keep their defaults until
   * something injects them.
   */
  public static BlindBoxModel newInstance(IRepositoryManager repositoryManager) {
    return new BlindBoxModel(repositoryManager);
  }
}
