/*
 * Dagger members injector for ProfileEditModel that fills its gson, application and uploadModel
 * fields. injectMembers takes one value from each of the three providers and writes it through the
 * static setters. A factory can also call those setters directly on a model it has already
 * constructed.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.common.model.UploadModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditModelMembersInjector implements MembersInjector<ProfileEditModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its value becomes the model's uploadModel, which both profile upload methods call first.
   */
  private final Provider<UploadModel> uploadModelProvider;

  public ProfileEditModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.uploadModelProvider = uploadModelProvider;
  }

  public static MembersInjector<ProfileEditModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider) {
    return new ProfileEditModelMembersInjector(
        gsonProvider, applicationProvider, uploadModelProvider);
  }

  @Override
  public void injectMembers(ProfileEditModel instance) {
    // Each setter writes only its own field, so the order of these three calls does not matter.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUploadModel(instance, uploadModelProvider.get());
  }

  public static void injectGson(ProfileEditModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ProfileEditModel instance, Application application) {
    instance.application = application;
  }

  public static void injectUploadModel(ProfileEditModel instance, UploadModel uploadModel) {
    instance.uploadModel = uploadModel;
  }
}
