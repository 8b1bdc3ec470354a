/*
 * Builds MyGoldModel objects for Dagger. get() passes the repository manager, Gson, Application
 * and BannerModel providers to provideInstance. That method constructs the model with the
 * repository manager, then sets gson, application and bannerModel through
 * MyGoldModelMembersInjector's static setters. Nothing is cached, so every get() builds a new
 * model and asks all four providers again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGoldModelFactory implements Factory<MyGoldModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BannerModel> bannerModelProvider;

  public MyGoldModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MyGoldModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    return new MyGoldModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static MyGoldModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    // The three field injections follow construction, so the constructor cannot depend on gson,
    // application or bannerModel.
    MyGoldModel instance = new MyGoldModel(repositoryManagerProvider.get());
    MyGoldModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyGoldModelMembersInjector.injectApplication(instance, applicationProvider.get());
    MyGoldModelMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
    return instance;
  }

  /**
   * Constructs without any field injection. All three injected fields, bannerModel included, still
   * need to be set by the caller.
   */
  public static MyGoldModel newInstance(IRepositoryManager repositoryManager) {
    return new MyGoldModel(repositoryManager);
  }

  @Override
  public MyGoldModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }
}
