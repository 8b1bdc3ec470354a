/*
 * Assigns the gson and application fields of a GuessIdiomLargeRewardModel that has already been
 * built. It uses its providers in injectMembers, or the caller's values in the static helpers.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessIdiomLargeRewardModelMembersInjector implements MembersInjector<GuessIdiomLargeRewardModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GuessIdiomLargeRewardModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GuessIdiomLargeRewardModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GuessIdiomLargeRewardModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GuessIdiomLargeRewardModel instance) {
    // Fresh provider values overwrite any previous fields. A throw from the application provider
    // leaves gson already replaced.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(GuessIdiomLargeRewardModel instance, Gson gson) {
    // This is a direct field write, so the field must not be private.
    instance.gson = gson;
  }

  public static void injectApplication(GuessIdiomLargeRewardModel instance, Application application) {
    instance.application = application;
  }
}
