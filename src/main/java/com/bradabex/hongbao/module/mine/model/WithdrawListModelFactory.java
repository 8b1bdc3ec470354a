/*
 * Builds WithdrawListModel objects for Dagger. get() forwards the stored repository manager, Gson
 * and Application providers to provideInstance. provideInstance runs the one-argument constructor
 * and then sets gson and application through WithdrawListModelMembersInjector. Each get() yields a
 * new model and calls all three providers again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawListModelFactory implements Factory<WithdrawListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithdrawListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WithdrawListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WithdrawListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WithdrawListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Construction runs before the two field injections, so the constructor sees gson and
    // application still unset.
    WithdrawListModel instance = new WithdrawListModel(repositoryManagerProvider.get());
    WithdrawListModelMembersInjector.injectGson(instance, gsonProvider.get());
    WithdrawListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Skips field injection. The caller is responsible for supplying gson and application.
   */
  public static WithdrawListModel newInstance(IRepositoryManager repositoryManager) {
    return new WithdrawListModel(repositoryManager);
  }

  @Override
  public WithdrawListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
