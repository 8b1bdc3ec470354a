/*
 * Sets four fields of an existing GameCenterModel (Gson, Application, BannerModel and CodeModel)
 * from providers held since construction. injectMembers takes one value from each provider per
 * call and routes it through the matching static setter. GameCenterModelFactory calls those same
 * setters right after it constructs a model, so both paths end in the same field writes.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCenterModelMembersInjector implements MembersInjector<GameCenterModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  private final Provider<BannerModel> bannerModel;

  private final Provider<CodeModel> codeModel;

  public GameCenterModelMembersInjector(
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<BannerModel> bannerModel,
      Provider<CodeModel> codeModel) {
    this.gson = gson;
    this.application = application;
    this.bannerModel = bannerModel;
    this.codeModel = codeModel;
  }

  public static MembersInjector<GameCenterModel> create(
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<BannerModel> bannerModel,
      Provider<CodeModel> codeModel) {
    return new GameCenterModelMembersInjector(gson, application, bannerModel, codeModel);
  }

  /**
   * Calling this again on the same instance overwrites all four fields with fresh values from the
   * providers.
   */
  @Override
  public void injectMembers(GameCenterModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
    injectBannerModel(instance, bannerModel.get());
    injectCodeModel(instance, codeModel.get());
  }

  /**
   * Direct assignment needs the target field to be reachable from within this package. Nothing
   * here checks for null.
   */
  public static void injectGson(GameCenterModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GameCenterModel instance, Application application) {
    instance.application = application;
  }

  public static void injectBannerModel(GameCenterModel instance, BannerModel bannerModel) {
    instance.bannerModel = bannerModel;
  }

  public static void injectCodeModel(GameCenterModel instance, CodeModel codeModel) {
    instance.codeModel = codeModel;
  }
}
