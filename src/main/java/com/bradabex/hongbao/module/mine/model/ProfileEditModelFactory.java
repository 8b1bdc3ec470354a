/*
 * Dagger factory for ProfileEditModel. get() passes all four providers to provideInstance.
 * provideInstance constructs the model with the repository manager and then sets gson, application
 * and uploadModel through ProfileEditModelMembersInjector's static setters. create stores the
 * providers. newInstance runs only the constructor.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.common.model.UploadModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditModelFactory implements Factory<ProfileEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the UploadModel that the profile model uses for the image upload step before it
   * submits the edit request.
   */
  private final Provider<UploadModel> uploadModelProvider;

  public ProfileEditModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.uploadModelProvider = uploadModelProvider;
  }

  @Override
  public ProfileEditModel get() {
    return provideInstance(
        repositoryManagerProvider, gsonProvider, applicationProvider, uploadModelProvider);
  }

  public static ProfileEditModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider) {
    return new ProfileEditModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider, uploadModelProvider);
  }

  public static ProfileEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider) {
    // Constructor injection happens before field injection, so uploadModel is still null inside
    // the constructor.
    ProfileEditModel instance = new ProfileEditModel(repositoryManagerProvider.get());
    ProfileEditModelMembersInjector.injectGson(instance, gsonProvider.get());
    ProfileEditModelMembersInjector.injectApplication(instance, applicationProvider.get());
    // Without this step, either upload method would fail when it calls uploadModel.uploadImage.
    ProfileEditModelMembersInjector.injectUploadModel(instance, uploadModelProvider.get());
    return instance;
  }

  /**
   * This instance has no uploadModel, gson or application, so its upload methods cannot be used
   * until those fields are set.
   */
  public static ProfileEditModel newInstance(IRepositoryManager repositoryManager) {
    return new ProfileEditModel(repositoryManager);
  }
}
