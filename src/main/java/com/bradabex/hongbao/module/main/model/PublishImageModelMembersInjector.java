/*
 * Assigns gson and application to an existing PublishImageModel. Each injectMembers call takes a
 * value from both stored providers and forwards it to the matching static setter; those setters
 * are also the ones PublishImageModelFactory uses after construction.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishImageModelMembersInjector implements MembersInjector<PublishImageModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishImageModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PublishImageModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PublishImageModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(PublishImageModel instance) {
    // Gson is fetched and written before application; the two writes do not depend on each other.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A null instance throws NullPointerException; a null gson is stored unchanged.
   */
  public static void injectGson(PublishImageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PublishImageModel instance, Application application) {
    instance.application = application;
  }
}
