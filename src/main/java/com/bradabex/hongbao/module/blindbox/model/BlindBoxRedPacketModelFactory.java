/*
 * A fresh model is built on every get() call, and each of the three providers is asked again each
 * time. Sharing between calls therefore depends on the providers. The constructor receives only
 * the repository manager, and the two fields are written after it returns.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BlindBoxRedPacketModel with the repository manager and then sets its gson and application fields.
 */
public final class BlindBoxRedPacketModelFactory implements Factory<BlindBoxRedPacketModel> {

  /**
   * Only read inside get(), never in the constructor, so a provider may be handed over before it
   * can produce a value.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlindBoxRedPacketModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlindBoxRedPacketModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlindBoxRedPacketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public BlindBoxRedPacketModel get() {
    // While the constructor runs, gson and application are still null.
    BlindBoxRedPacketModel instance = new BlindBoxRedPacketModel(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // By this point all three injected values are in place.
    return instance;
  }
}
