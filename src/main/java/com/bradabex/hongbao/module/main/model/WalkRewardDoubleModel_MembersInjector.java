/*
 * Sets gson, application and the TTAdModel on an existing WalkRewardDoubleModel. injectMembers
 * pulls one value from each of the three providers and passes it to a static setter, and
 * WalkRewardDoubleModel_Factory calls these setters directly after construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkRewardDoubleModel_MembersInjector implements MembersInjector<WalkRewardDoubleModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the third dependency, a TTAdModel from the union module.
   */
  private final Provider<TTAdModel> adModelProvider;

  public WalkRewardDoubleModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<TTAdModel> adModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.adModelProvider = adModelProvider;
  }

  public static MembersInjector<WalkRewardDoubleModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<TTAdModel> adModelProvider) {
    return new WalkRewardDoubleModel_MembersInjector(gsonProvider, applicationProvider, adModelProvider);
  }

  @Override
  public void injectMembers(WalkRewardDoubleModel instance) {
    // Each call requests fresh values in the fixed order gson, application, then ad model.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAdModel(instance, adModelProvider.get());
  }

  public static void injectGson(WalkRewardDoubleModel instance, Gson gson) {
    // The value is written straight into the field, with no null check.
    instance.gson = gson;
  }

  public static void injectApplication(WalkRewardDoubleModel instance, Application application) {
    instance.application = application;
  }

  public static void injectAdModel(WalkRewardDoubleModel instance, TTAdModel ttAdModel) {
    // The setter is named injectAdModel, but the field it writes is ttAdModel, so a search for the
    // field name will not find this method.
    instance.ttAdModel = ttAdModel;
  }
}
