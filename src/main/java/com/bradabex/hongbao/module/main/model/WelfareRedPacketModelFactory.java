/*
 * Produces WelfareRedPacketModel instances: the constructor receives the repository manager, and
 * WelfareRedPacketModelMembersInjector's static setters then assign gson and application. The
 * three providers stored by the constructor are passed to provideInstance on every get(), so each
 * request builds a new model from fresh provider values.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelfareRedPacketModelFactory implements Factory<WelfareRedPacketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WelfareRedPacketModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelfareRedPacketModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WelfareRedPacketModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WelfareRedPacketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WelfareRedPacketModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Order matters only in that the object must exist before its fields are written; a provider
    // that throws ends the build with nothing returned.
    WelfareRedPacketModel instance = new WelfareRedPacketModel(repositoryManagerProvider.get());
    WelfareRedPacketModelMembersInjector.injectGson(instance, gsonProvider.get());
    WelfareRedPacketModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Leaves gson and application unassigned, so they hold their defaults until injected separately.
   */
  public static WelfareRedPacketModel newInstance(IRepositoryManager repositoryManager) {
    return new WelfareRedPacketModel(repositoryManager);
  }
}
