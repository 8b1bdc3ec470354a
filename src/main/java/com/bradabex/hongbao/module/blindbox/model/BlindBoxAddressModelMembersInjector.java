/*
 * Sets the gson and application fields of an already constructed BlindBoxAddressModel. The
 * constructor or create keeps two providers; injectMembers takes one value from each and passes it
 * to the static injectGson and injectApplication, which callers can also use directly with values
 * they already hold.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Completes a BlindBoxAddressModel by setting its two injected fields after construction.
 */
public final class BlindBoxAddressModelMembersInjector implements dagger.MembersInjector<BlindBoxAddressModel> {

  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BlindBoxAddressModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<BlindBoxAddressModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BlindBoxAddressModelMembersInjector(
        gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BlindBoxAddressModel instance) {
    // Each injection calls get() again, so whether models share one instance depends on the
    // provider's scoping.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BlindBoxAddressModel instance, Gson gson) {
    // Writes the field directly, so it must stay visible to this package.
    instance.gson = gson;
  }

  public static void injectApplication(BlindBoxAddressModel instance, Application application) {
    instance.application = application;
  }
}
