/*
 * Builds TabDialogModel objects for Dagger from four providers: the repository manager is the
 * constructor argument, and gson, application and bannerModel are then written through
 * TabDialogModelMembersInjector's static setters. get() forwards the providers held since
 * construction to provideInstance, so each call returns a new model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabDialogModelFactory implements Factory<TabDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BannerModel> bannerModelProvider;

  public TabDialogModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  @Override
  public TabDialogModel get() {
    // Nothing is cached: two calls produce two models and draw two values from each provider.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static TabDialogModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    return new TabDialogModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static TabDialogModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
    // Construction precedes the three field writes because they target this object; if any
    // provider throws, the exception propagates and the partly built model is dropped.
    TabDialogModel instance = new TabDialogModel(repositoryManagerProvider.get());
    TabDialogModelMembersInjector.injectGson(instance, gsonProvider.get());
    TabDialogModelMembersInjector.injectApplication(instance, applicationProvider.get());
    TabDialogModelMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
    return instance;
  }

  /**
   * Only the repository manager is set; gson, application and bannerModel keep their defaults
   * until injected separately.
   */
  public static TabDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new TabDialogModel(repositoryManager);
  }
}
