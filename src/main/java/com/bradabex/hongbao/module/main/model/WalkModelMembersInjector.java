/*
 * Fills three fields of an existing WalkModel from providers: gson, application and ttAdModel.
 * injectMembers reads each provider and calls the matching static setter. WalkModelFactory calls
 * those setters directly after construction, so both paths set the same fields.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkModelMembersInjector implements MembersInjector<WalkModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TTAdModel> adModelProvider;

  public WalkModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<TTAdModel> adModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.adModelProvider = adModelProvider;
  }

  public static MembersInjector<WalkModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<TTAdModel> adModelProvider) {
    return new WalkModelMembersInjector(gsonProvider, applicationProvider, adModelProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call, in the order Gson, Application,
   * TTAdModel. A second call overwrites all three fields.
   */
  @Override
  public void injectMembers(WalkModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAdModel(instance, adModelProvider.get());
  }

  public static void injectGson(WalkModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WalkModel instance, Application application) {
    instance.application = application;
  }

  /**
   * The parameter name differs from the field it fills: the value lands in the ttAdModel field.
   */
  public static void injectAdModel(WalkModel instance, TTAdModel adModel) {
    instance.ttAdModel = adModel;
  }
}
