/*
 * Supplies PublishImageModel instances: the repository manager is given to the constructor, and
 * PublishImageModelMembersInjector's static setters then store gson and application on the result.
 * Every get() call runs provideInstance with the three providers saved by the constructor,
 * producing a new model each time.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishImageModelFactory implements Factory<PublishImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishImageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishImageModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishImageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PublishImageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PublishImageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction before injection is required since the setters write into this object; if a
    // provider throws, the exception propagates and the partial model is discarded.
    PublishImageModel instance = new PublishImageModel(repositoryManagerProvider.get());
    PublishImageModelMembersInjector.injectGson(instance, gsonProvider.get());
    PublishImageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the repository manager is set; gson and application must be injected separately if
   * needed.
   */
  public static PublishImageModel newInstance(IRepositoryManager repositoryManager) {
    return new PublishImageModel(repositoryManager);
  }
}
