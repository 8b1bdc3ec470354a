/*
 * Sets gson and application on an InviteSucDialogModel that already exists. injectMembers obtains
 * a value from each held provider and passes it to the static setters. InviteSucDialogModelFactory
 * calls the same setters right after building a model.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteSucDialogModelMembersInjector implements MembersInjector<InviteSucDialogModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteSucDialogModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InviteSucDialogModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InviteSucDialogModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(InviteSucDialogModel instance) {
    // gson is set first, then application; both providers are consulted on every call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(InviteSucDialogModel instance, Gson gson) {
    // Plain assignment: an earlier value is replaced, and null is stored without a check.
    instance.gson = gson;
  }

  public static void injectApplication(InviteSucDialogModel instance,
      Application application) {
    instance.application = application;
  }
}
