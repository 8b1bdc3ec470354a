/*
 * Builds GameCenterModel objects. get() passes all five providers to provideInstance, which gets a
 * repository manager for the constructor and then fills gson, application, bannerModel and
 * codeModel in that order through GameCenterModelMembersInjector's static setters. Each call to
 * get() asks every provider again, so whether two results share a BannerModel or CodeModel depends
 * on how those providers are bound. newInstance covers only the constructor step.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GameCenterModelFactory implements Factory<GameCenterModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  private final Provider<BannerModel> bannerModel;

  private final Provider<CodeModel> codeModel;

  public GameCenterModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<BannerModel> bannerModel,
      Provider<CodeModel> codeModel) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
    this.bannerModel = bannerModel;
    this.codeModel = codeModel;
  }

  @Override
  public GameCenterModel get() {
    return provideInstance(repositoryManager, gson, application, bannerModel, codeModel);
  }

  public static GameCenterModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<BannerModel> bannerModel,
      Provider<CodeModel> codeModel) {
    return new GameCenterModelFactory(
        repositoryManager, gson, application, bannerModel, codeModel);
  }

  public static GameCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<BannerModel> bannerModel,
      Provider<CodeModel> codeModel) {
    // Construction comes first because the four remaining values are written into fields of the
    // built instance.
    GameCenterModel instance = new GameCenterModel(repositoryManager.get());
    GameCenterModelMembersInjector.injectGson(instance, gson.get());
    GameCenterModelMembersInjector.injectApplication(instance, application.get());
    GameCenterModelMembersInjector.injectBannerModel(instance, bannerModel.get());
    // If a provider here throws, the exception propagates and the partly filled instance is never
    // returned.
    GameCenterModelMembersInjector.injectCodeModel(instance, codeModel.get());
    return instance;
  }

  /**
   * This method sets none of the four field-injected values on the returned model.
   */
  public static GameCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new GameCenterModel(repositoryManager);
  }
}
