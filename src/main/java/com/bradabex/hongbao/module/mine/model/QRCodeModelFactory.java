/*
 * Builds QRCodeModel objects. The repository manager goes through the constructor, and the Gson
 * and Application fields are then set by the static setters of QRCodeModelMembersInjector. The
 * three providers are kept so that each get() can pull its values from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeModelFactory implements Factory<QRCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QRCodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a separate QRCodeModel. Whether the Gson and Application values are
   * shared is decided by the providers.
   */
  @Override
  public QRCodeModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static QRCodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QRCodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static QRCodeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes the setters because they write into this existing object.
    QRCodeModel instance = new QRCodeModel(repositoryManagerProvider.get());
    QRCodeModelMembersInjector.injectGson(instance, gsonProvider.get());
    QRCodeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so the gson and application fields are not set here.
   */
  public static QRCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new QRCodeModel(repositoryManager);
  }
}
