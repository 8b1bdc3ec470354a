/*
 * Produces PublishAddLocationModel objects. The repository manager is passed to the constructor,
 * then Gson and Application are written through PublishAddLocationModel_MembersInjector's static
 * setters. Nothing is cached, so each get() reads the three providers and returns a distinct
 * instance.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishAddLocationModel_Factory implements Factory<PublishAddLocationModel> {
  /**
   * Supplies the repository manager required by the model constructor.
   */
  private final Provider<IRepositoryManager> firstProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishAddLocationModel_Factory(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.firstProvider = firstProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishAddLocationModel get() {
    // Routes through newInstance so that one method defines the construction and injection order.
    return newInstance(firstProvider, gsonProvider, applicationProvider);
  }

  public static PublishAddLocationModel_Factory create(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PublishAddLocationModel_Factory(firstProvider, gsonProvider, applicationProvider);
  }

  public static PublishAddLocationModel newInstance(
      Provider<IRepositoryManager> firstProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The object is built before injection because the setters write into it; gson is set before
    // application.
    PublishAddLocationModel instance = new PublishAddLocationModel(firstProvider.get());
    PublishAddLocationModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PublishAddLocationModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only constructs the model; gson and application remain unset until injected.
   */
  public static PublishAddLocationModel newInstanceWithManager(IRepositoryManager manager) {
    return new PublishAddLocationModel(manager);
  }
}
