/*
 * Builds ComplainModel objects. The repository manager goes through the constructor, and Gson,
 * Application and UploadModel are then set as fields through the static setters of
 * ComplainModelMembersInjector. Four providers are kept so that each get() draws its dependencies
 * from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.common.model.UploadModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainModelFactory implements Factory<ComplainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UploadModel> uploadModelProvider;

  public ComplainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.uploadModelProvider = uploadModelProvider;
  }

  /**
   * Each call returns a newly constructed model. The UploadModel it receives is whatever
   * uploadModelProvider hands out, which may or may not be shared.
   */
  @Override
  public ComplainModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider, uploadModelProvider);
  }

  public static ComplainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider) {
    return new ComplainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, uploadModelProvider);
  }

  public static ComplainModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<UploadModel> uploadModelProvider) {
    // Construction comes first because the three setters below write into this existing object.
    ComplainModel instance = new ComplainModel(repositoryManagerProvider.get());
    ComplainModelMembersInjector.injectGson(instance, gsonProvider.get());
    ComplainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    // The upload model is the one field beyond the common Gson and Application pair. It is set
    // only here and in injectMembers, never by newInstance.
    ComplainModelMembersInjector.injectUploadModel(instance, uploadModelProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so gson, application and uploadModel are left for a later
   * injectMembers call.
   */
  public static ComplainModel newInstance(IRepositoryManager repositoryManager) {
    return new ComplainModel(repositoryManager);
  }
}
