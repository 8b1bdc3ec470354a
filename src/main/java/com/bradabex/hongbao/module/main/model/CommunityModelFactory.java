/*
 * Builds CommunityModel objects by passing the repository manager to the constructor and then
 * setting gson, application and a BannerModel through the static helpers of
 * CommunityModelMembersInjector. A fourth provider supplies the banner model. Every instance built
 * this way gets all three fields before it is returned.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommunityModelFactory implements Factory<CommunityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This is asked once per get() call, so how this provider is bound decides whether models share
   * one BannerModel.
   */
  private final Provider<BannerModel> bannerModelProvider;

  public CommunityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  @Override
  public CommunityModel get() {
    return provideInstance(
        repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static CommunityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    return new CommunityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static CommunityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    // Fields are set only after the constructor returns, in the order gson, application, banner
    // model. If any provider throws, the sequence stops and no model is returned.
    CommunityModel instance = new CommunityModel(repositoryManagerProvider.get());
    CommunityModelMembersInjector.injectGson(instance, gsonProvider.get());
    CommunityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    CommunityModelMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here, so gson, application and the banner model are left for the
   * caller to supply.
   */
  public static CommunityModel newInstance(IRepositoryManager repositoryManager) {
    return new CommunityModel(repositoryManager);
  }
}
