/*
 * Sets the gson, application and uploadModel fields of an existing ComplainModel from three
 * providers. injectMembers reads each provider once and hands the values to the static setters.
 * ComplainModelFactory also calls those setters directly after constructing the model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.common.model.UploadModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainModelMembersInjector implements MembersInjector<ComplainModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UploadModel> uploadModelProvider;

  public ComplainModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<UploadModel> uploadModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.uploadModelProvider = uploadModelProvider;
  }

  public static MembersInjector<ComplainModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<UploadModel> uploadModelProvider) {
    return new ComplainModelMembersInjector(gsonProvider, applicationProvider, uploadModelProvider);
  }

  /**
   * Use this for a model created through newInstance, because newInstance sets none of these three
   * fields.
   */
  @Override
  public void injectMembers(ComplainModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUploadModel(instance, uploadModelProvider.get());
  }

  public static void injectGson(ComplainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ComplainModel instance, Application application) {
    instance.application = application;
  }

  /**
   * Because the field is written directly, uploadModel, like gson and application, must not be
   * private in ComplainModel.
   */
  public static void injectUploadModel(ComplainModel instance, UploadModel uploadModel) {
    instance.uploadModel = uploadModel;
  }
}
