/*
 * Creates BannerModel objects. get() forwards the three held providers to provideInstance, which
 * builds the model from the repository manager. It then assigns gson and application with
 * BannerModelMembersInjector's static setters. newInstance runs the constructor alone, so the
 * caller must set those two fields itself.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerModelFactory implements Factory<BannerModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BannerModelFactory(Provider<IRepositoryManager> repositoryManager, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManager = repositoryManager;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BannerModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BannerModelFactory(repositoryManager, gsonProvider, applicationProvider);
  }

  public static BannerModel provideInstance(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The constructor receives only the repository manager, so it cannot rely on gson or
    // application, which are set on the following lines.
    BannerModel instance = new BannerModel(repositoryManager.get());
    BannerModelMembersInjector.injectGson(instance, gsonProvider.get());
    BannerModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BannerModel newInstance(IRepositoryManager repositoryManager) {
    return new BannerModel(repositoryManager);
  }

  @Override
  public BannerModel get() {
    // Every call produces a separate BannerModel with freshly fetched dependencies.
    return provideInstance(repositoryManager, gsonProvider, applicationProvider);
  }
}
