/*
 * Dagger members injector for MyCollectModel that sets its gson and application fields.
 * injectMembers reads each provider once and assigns the values through the static setters.
 * Factories can call those setters directly on an instance they built themselves.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectModelMembersInjector implements MembersInjector<MyCollectModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCollectModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyCollectModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyCollectModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyCollectModel instance) {
    // One provider lookup per field per call, so injecting two instances asks each provider twice.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MyCollectModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyCollectModel instance, Application application) {
    instance.application = application;
  }
}
