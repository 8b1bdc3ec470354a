/*
 * Fills the gson and application fields of a constructed MyWalletModel. injectMembers pulls one
 * value per provider on each call, gson before application, then delegates to the public static
 * setters. Code that already has the values can use those setters without providers. Neither value
 * is checked for null.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletModelMembersInjector implements MembersInjector<MyWalletModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyWalletModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyWalletModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyWalletModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyWalletModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MyWalletModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyWalletModel instance, Application application) {
    instance.application = application;
  }
}
