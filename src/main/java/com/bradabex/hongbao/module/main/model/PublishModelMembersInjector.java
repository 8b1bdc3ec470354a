/*
 * Writes Gson and Application into an existing PublishModel. injectMembers reads each provider
 * once per call and passes the value to the static setter. PublishModelFactory shares those
 * setters, so both routes store values the same way.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishModelMembersInjector implements MembersInjector<PublishModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public PublishModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<PublishModel> create(
      Provider<Gson> gson, Provider<Application> application) {
    return new PublishModelMembersInjector(gson, application);
  }

  /**
   * Repeated calls replace both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(PublishModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  public static void injectGson(PublishModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PublishModel instance, Application application) {
    instance.application = application;
  }
}
