/*
 * Creates MyCashModel for Dagger: the repository manager goes to the constructor, then
 * MyCashModelMembersInjector's static setters set gson, application and a BannerModel on the
 * instance. It takes a fourth provider, for BannerModel, beyond the three that
 * BlackListModelFactory or MemberCenterModelFactory use. Every get() builds a fresh model and
 * queries each provider once.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCashModelFactory implements Factory<MyCashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BannerModel> bannerModelProvider;

  public MyCashModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.bannerModelProvider = bannerModelProvider;
  }

  public static MyCashModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    return new MyCashModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }

  public static MyCashModel createInjected(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<BannerModel> bannerModelProvider) {
    // All four provider calls happen in this order on every invocation. The BannerModel provider
    // is asked last, after the instance already holds gson and application.
    MyCashModel instance = new MyCashModel(repositoryManagerProvider.get());
    MyCashModelMembersInjector.injectGson(instance, gsonProvider.get());
    MyCashModelMembersInjector.injectApplication(instance, applicationProvider.get());
    MyCashModelMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
    return instance;
  }

  /**
   * Skips field injection entirely, leaving gson, application and the BannerModel unset for the
   * caller to supply.
   */
  public static MyCashModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCashModel(repositoryManager);
  }

  @Override
  public MyCashModel get() {
    return createInjected(
        repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
  }
}
