/*
 * A Dagger Factory that builds SleepMakeMoneyModel. get pulls a repository manager, a Gson and an
 * Application from its providers, constructs the model, then sets the two fields through
 * SleepMakeMoneyModel_MembersInjector. newInstance only constructs, so gson and application stay
 * null until someone injects them. The providers are stored at creation and read again on every
 * get, so whether results are shared depends on the providers passed in.
 */
package com.bradabex.hongbao.module.sleep.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SleepMakeMoneyModel_Factory implements Factory<SleepMakeMoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SleepMakeMoneyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SleepMakeMoneyModel get() {
    // Each call builds a new model; any caching comes from the scope of whatever provider wraps
    // this factory.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SleepMakeMoneyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SleepMakeMoneyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SleepMakeMoneyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Constructor injection comes first, because the fields can only be written once the object
    // exists.
    SleepMakeMoneyModel instance = new SleepMakeMoneyModel(repositoryManagerProvider.get());
    SleepMakeMoneyModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SleepMakeMoneyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips field injection entirely.
   */
  public static SleepMakeMoneyModel newInstance(IRepositoryManager repositoryManager) {
    return new SleepMakeMoneyModel(repositoryManager);
  }
}
