/*
 * Builds BlindBoxHintModel objects for the dependency graph. The repository manager goes in
 * through the constructor, then the Gson and Application fields are filled by the static setters
 * of BlindBoxHintModel_MembersInjector. Each get() call reads all three providers again and
 * returns a new model, so nothing is cached here.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindBoxHintModel_Factory implements Factory<BlindBoxHintModel> {
  /**
   * Supplies the repository manager that becomes the model's only constructor argument.
   */
  private final Provider<IRepositoryManager> firstProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlindBoxHintModel_Factory(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.firstProvider = firstProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BlindBoxHintModel get() {
    // Shares one construction order with outside callers of newInstance.
    return newInstance(firstProvider, gsonProvider, applicationProvider);
  }

  public static BlindBoxHintModel_Factory create(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlindBoxHintModel_Factory(firstProvider, gsonProvider, applicationProvider);
  }

  public static BlindBoxHintModel newInstance(
      Provider<IRepositoryManager> firstProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The instance must exist before the field setters can run, so the constructor comes first,
    // then gson, then application.
    BlindBoxHintModel instance = new BlindBoxHintModel(firstProvider.get());
    BlindBoxHintModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BlindBoxHintModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor, so gson and application stay unset until something injects them.
   */
  public static BlindBoxHintModel newInstanceWithManager(IRepositoryManager manager) {
    return new BlindBoxHintModel(manager);
  }
}
