/*
 * Sets the gson and application fields of a TaskSignModel that has already been built. The values
 * come from the two held providers in injectMembers, or from the caller in the static helpers.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSignModelMembersInjector implements MembersInjector<TaskSignModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaskSignModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TaskSignModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TaskSignModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TaskSignModel instance) {
    // Calling this again overwrites both fields. If the application provider fails, gson has
    // already been replaced.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(TaskSignModel instance, Gson gson) {
    // Assigning directly relies on the field being visible to this package.
    instance.gson = gson;
  }

  public static void injectApplication(TaskSignModel instance, Application application) {
    instance.application = application;
  }
}
