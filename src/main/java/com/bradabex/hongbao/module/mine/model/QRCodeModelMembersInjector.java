/*
 * Sets the gson and application fields of an existing QRCodeModel. injectMembers reads each of the
 * two providers once and hands the value to the matching static setter. QRCodeModelFactory also
 * calls those setters right after construction.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeModelMembersInjector implements MembersInjector<QRCodeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QRCodeModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<QRCodeModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QRCodeModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Use this for a model from newInstance, which leaves both fields unset.
   */
  @Override
  public void injectMembers(QRCodeModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The assignment is direct, so QRCodeModel's gson and application fields must not be private.
   */
  public static void injectGson(QRCodeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(QRCodeModel instance, Application application) {
    instance.application = application;
  }
}
