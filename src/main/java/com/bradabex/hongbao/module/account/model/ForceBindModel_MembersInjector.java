/*
 * Dagger members injector that fills an existing ForceBindModel's gson, application and
 * accountBindModel fields. injectMembers draws one value from each of the three providers and
 * passes it to the matching static helper. ForceBindModel_Factory calls the same helpers directly
 * after constructing the model.
 */
package com.bradabex.hongbao.module.account.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceBindModel_MembersInjector implements MembersInjector<ForceBindModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AccountBindModel> accountBindModelProvider;

  public ForceBindModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.accountBindModelProvider = accountBindModelProvider;
  }

  public static MembersInjector<ForceBindModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<AccountBindModel> accountBindModelProvider) {
    return new ForceBindModel_MembersInjector(
        gsonProvider, applicationProvider, accountBindModelProvider);
  }

  // Injects all fields of the instance.
  @Override
  public void injectMembers(ForceBindModel instance) {
    // Fields are set in the order gson, application, accountBindModel. Every call fetches new
    // values from the providers and replaces whatever the fields held before.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAccountBindModel(instance, accountBindModelProvider.get());
  }

  public static void injectGson(ForceBindModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ForceBindModel instance, Application application) {
    instance.application = application;
  }

  /**
   * Plain field assignment, so a null argument is stored as it is.
   */
  public static void injectAccountBindModel(ForceBindModel instance,
      AccountBindModel accountBindModel) {
    instance.accountBindModel = accountBindModel;
  }
}
