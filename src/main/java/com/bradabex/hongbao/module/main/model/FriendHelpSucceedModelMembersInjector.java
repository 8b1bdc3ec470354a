/*
 * Sets the gson and application fields of an existing FriendHelpSucceedModel. create and the
 * constructor just store the two providers; injectMembers takes one value from each and passes it
 * to the static setters, which can also be called directly.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendHelpSucceedModelMembersInjector implements MembersInjector<FriendHelpSucceedModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FriendHelpSucceedModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FriendHelpSucceedModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FriendHelpSucceedModelMembersInjector(gsonProvider, applicationProvider);
  }

  // Injects all fields into the model.
  @Override
  public void injectMembers(FriendHelpSucceedModel instance) {
    // Each call queries both providers again, so whatever they return at that moment replaces the
    // model's current fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Passing null clears the field, while a null instance throws NullPointerException.
   */
  public static void injectGson(FriendHelpSucceedModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FriendHelpSucceedModel instance, Application application) {
    instance.application = application;
  }
}
