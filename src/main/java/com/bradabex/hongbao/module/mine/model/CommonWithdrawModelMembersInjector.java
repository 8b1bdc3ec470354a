/*
 * Sets the gson and application fields of an existing CommonWithdrawModel from two providers.
 * injectMembers reads both providers and passes the values to the static setters.
 * CommonWithdrawModelFactory also calls those setters directly, right after it constructs a model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWithdrawModelMembersInjector implements MembersInjector<CommonWithdrawModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommonWithdrawModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CommonWithdrawModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommonWithdrawModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each injection asks each provider once, first for Gson and then for Application.
   */
  @Override
  public void injectMembers(CommonWithdrawModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The setter assigns the field directly, so the model's gson and application fields must stay
   * visible within this package.
   */
  public static void injectGson(CommonWithdrawModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CommonWithdrawModel instance, Application application) {
    instance.application = application;
  }
}
