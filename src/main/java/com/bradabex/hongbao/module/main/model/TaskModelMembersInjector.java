/*
 * Sets four fields of an existing TaskModel (Gson, Application, BannerModel and TTAdModel) from
 * providers given at construction. injectMembers takes one value from each provider per call and
 * routes it through the matching static setter. TaskModelFactory uses those same setters right
 * after it builds a model, so both paths produce the same field writes.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskModelMembersInjector implements MembersInjector<TaskModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  private final Provider<BannerModel> bannerModel;

  private final Provider<TTAdModel> ttAdModel;

  public TaskModelMembersInjector(
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<BannerModel> bannerModel,
      Provider<TTAdModel> ttAdModel) {
    this.gson = gson;
    this.application = application;
    this.bannerModel = bannerModel;
    this.ttAdModel = ttAdModel;
  }

  public static MembersInjector<TaskModel> create(
      Provider<Gson> gson,
      Provider<Application> application,
      Provider<BannerModel> bannerModel,
      Provider<TTAdModel> ttAdModel) {
    return new TaskModelMembersInjector(gson, application, bannerModel, ttAdModel);
  }

  /**
   * Providers are read in the order gson, application, bannerModel, ttAdModel. If one of them
   * throws, the fields set before it stay set.
   */
  @Override
  public void injectMembers(TaskModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
    injectBannerModel(instance, bannerModel.get());
    injectTtAdModel(instance, ttAdModel.get());
  }

  public static void injectGson(TaskModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TaskModel instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the reference directly, so the TaskModel field must be reachable from this package, and
   * null is stored as given.
   */
  public static void injectBannerModel(TaskModel instance, BannerModel bannerModel) {
    instance.bannerModel = bannerModel;
  }

  public static void injectTtAdModel(TaskModel instance, TTAdModel ttAdModel) {
    instance.ttAdModel = ttAdModel;
  }
}
