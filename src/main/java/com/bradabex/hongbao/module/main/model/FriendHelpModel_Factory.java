/*
 * Creates FriendHelpModel instances in two steps. The constructor receives the repository manager,
 * and then FriendHelpModel_MembersInjector's static setters assign Gson and Application. A new
 * model is built on every get(), with all three providers read each time.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendHelpModel_Factory implements Factory<FriendHelpModel> {
  /**
   * Its value is passed to the FriendHelpModel constructor and is not stored on the factory's
   * output by this class.
   */
  private final Provider<IRepositoryManager> firstProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FriendHelpModel_Factory(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.firstProvider = firstProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FriendHelpModel get() {
    // Passes the stored providers to newInstance, so get() and direct callers of newInstance build
    // the model the same way.
    return newInstance(firstProvider, gsonProvider, applicationProvider);
  }

  public static FriendHelpModel_Factory create(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FriendHelpModel_Factory(firstProvider, gsonProvider, applicationProvider);
  }

  public static FriendHelpModel newInstance(
      Provider<IRepositoryManager> firstProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Gson is injected before Application, and both setters run on an object that is already
    // constructed.
    FriendHelpModel instance = new FriendHelpModel(firstProvider.get());
    FriendHelpModel_MembersInjector.injectGson(instance, gsonProvider.get());
    FriendHelpModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here, with no field injection.
   */
  public static FriendHelpModel newInstanceWithManager(IRepositoryManager manager) {
    return new FriendHelpModel(manager);
  }
}
