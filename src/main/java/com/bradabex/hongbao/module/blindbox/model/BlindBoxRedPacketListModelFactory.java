/*
 * Supplies BlindBoxRedPacketListModel instances to the injection graph. get() passes the three
 * stored providers to provideInstance, which constructs the model with the repository manager and
 * then sets gson and application through BlindBoxRedPacketListModelMembersInjector. The model is
 * fragment-scoped, but this factory itself keeps no instance and builds a new one on each get().
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindBoxRedPacketListModelFactory implements Factory<BlindBoxRedPacketListModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlindBoxRedPacketListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlindBoxRedPacketListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlindBoxRedPacketListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BlindBoxRedPacketListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes the two setters, since they write into the new object; each provider
    // is read exactly once per call.
    BlindBoxRedPacketListModel instance = new BlindBoxRedPacketListModel(repositoryManagerProvider.get());
    BlindBoxRedPacketListModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlindBoxRedPacketListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Leaves gson and application unset, so a caller using this path must apply them itself, for
   * example through the members injector.
   */
  public static BlindBoxRedPacketListModel newInstance(IRepositoryManager repositoryManager) {
    return new BlindBoxRedPacketListModel(repositoryManager);
  }

  @Override
  public BlindBoxRedPacketListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
