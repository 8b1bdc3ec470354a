/*
 * Produces FriendHelpSucceedModel objects. It passes the repository manager to the constructor and
 * then sets Gson and Application through FriendHelpSucceedModelMembersInjector's static methods.
 * Every get() call reads the three providers again and returns a separate instance, because
 * nothing is cached.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendHelpSucceedModel_Factory implements Factory<FriendHelpSucceedModel> {
  /**
   * Provides the repository manager that the model constructor requires.
   */
  private final Provider<IRepositoryManager> firstProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FriendHelpSucceedModel_Factory(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.firstProvider = firstProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FriendHelpSucceedModel get() {
    // Hands the stored providers to newInstance, which keeps one construction sequence for both
    // paths.
    return newInstance(firstProvider, gsonProvider, applicationProvider);
  }

  public static FriendHelpSucceedModel_Factory create(
      Provider<IRepositoryManager> firstProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FriendHelpSucceedModel_Factory(firstProvider, gsonProvider, applicationProvider);
  }

  public static FriendHelpSucceedModel newInstance(
      Provider<IRepositoryManager> firstProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction must come first, because the two inject calls below write into this instance,
    // Gson first and then Application.
    FriendHelpSucceedModel instance = new FriendHelpSucceedModel(firstProvider.get());
    FriendHelpSucceedModelMembersInjector.injectGson(instance, gsonProvider.get());
    FriendHelpSucceedModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips field injection entirely, so gson and application are left for a later injection step.
   */
  public static FriendHelpSucceedModel newInstanceWithManager(IRepositoryManager manager) {
    return new FriendHelpSucceedModel(manager);
  }
}
