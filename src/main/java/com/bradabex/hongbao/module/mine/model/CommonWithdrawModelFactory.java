/*
 * Builds CommonWithdrawModel objects for the Dagger graph. The repository manager goes in through
 * the constructor, and then the Gson and Application fields are filled by the static setters of
 * CommonWithdrawModelMembersInjector. The three providers are kept so that each get() can draw its
 * values from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonWithdrawModelFactory implements Factory<CommonWithdrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommonWithdrawModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call goes through provideInstance and returns a newly constructed model. Whether the Gson
   * and Application values are shared between models depends on the providers passed in.
   */
  @Override
  public CommonWithdrawModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommonWithdrawModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommonWithdrawModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommonWithdrawModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The object has to exist before the field setters below can write into it, so construction
    // comes first.
    CommonWithdrawModel instance = new CommonWithdrawModel(repositoryManagerProvider.get());
    CommonWithdrawModelMembersInjector.injectGson(instance, gsonProvider.get());
    CommonWithdrawModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here, so the Gson and Application fields are not set by this method.
   */
  public static CommonWithdrawModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonWithdrawModel(repositoryManager);
  }
}
