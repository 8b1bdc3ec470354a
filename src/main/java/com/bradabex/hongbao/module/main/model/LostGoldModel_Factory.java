/*
 * Creates LostGoldModel instances. The repository manager goes to the constructor, and Gson and
 * Application are then set through LostGoldModel_MembersInjector's static setters. Each get()
 * builds a new model and reads all three providers again.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LostGoldModel_Factory implements Factory<LostGoldModel> {
  /**
   * Source of the repository manager used as the only constructor argument.
   */
  private final Provider<IRepositoryManager> firstProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LostGoldModel_Factory(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.firstProvider = firstProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LostGoldModel get() {
    // Uses the same newInstance path that external callers use, which keeps the injection order in
    // one place.
    return newInstance(firstProvider, gsonProvider, applicationProvider);
  }

  public static LostGoldModel_Factory create(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LostGoldModel_Factory(firstProvider, gsonProvider, applicationProvider);
  }

  public static LostGoldModel newInstance(
      Provider<IRepositoryManager> firstProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The setters need a live instance, so construction happens first, followed by gson and then
    // application.
    LostGoldModel instance = new LostGoldModel(firstProvider.get());
    LostGoldModel_MembersInjector.injectGson(instance, gsonProvider.get());
    LostGoldModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Builds the model through the constructor alone, leaving both injected fields unset.
   */
  public static LostGoldModel newInstanceWithManager(IRepositoryManager manager) {
    return new LostGoldModel(manager);
  }
}
