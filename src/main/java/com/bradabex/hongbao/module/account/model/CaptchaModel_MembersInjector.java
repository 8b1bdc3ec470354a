/*
 * Dagger members injector for CaptchaModel that sets the gson and application fields on an
 * instance that already exists. CaptchaModel_Factory calls the same static helpers right after
 * construction, while injectMembers reads the stored providers itself.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptchaModel_MembersInjector implements MembersInjector<CaptchaModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CaptchaModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CaptchaModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CaptchaModel_MembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields of the instance.
  @Override
  public void injectMembers(CaptchaModel instance) {
    // Fields are set gson first, then application. If a provider throws, the fields after it stay
    // unset.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(CaptchaModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CaptchaModel instance, Application application) {
    instance.application = application;
  }
}
