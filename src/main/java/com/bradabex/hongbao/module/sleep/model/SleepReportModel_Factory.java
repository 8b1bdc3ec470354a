/*
 * A Dagger Factory for SleepReportModel. get reads the repository manager to construct the model,
 * then sets gson and application through SleepReportModel_MembersInjector. newInstance constructs
 * only, leaving both fields null. The providers are held for the factory's lifetime and read on
 * each get, so sharing depends on how they are scoped.
 */
package com.bradabex.hongbao.module.sleep.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SleepReportModel_Factory implements Factory<SleepReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SleepReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SleepReportModel get() {
    // Builds a fresh model on every call.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SleepReportModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SleepReportModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SleepReportModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction first, then field injection in the order gson, application.
    SleepReportModel instance = new SleepReportModel(repositoryManagerProvider.get());
    SleepReportModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SleepReportModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SleepReportModel newInstance(IRepositoryManager repositoryManager) {
    return new SleepReportModel(repositoryManager);
  }
}
