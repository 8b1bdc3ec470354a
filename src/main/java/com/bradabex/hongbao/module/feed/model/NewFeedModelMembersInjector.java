/*
 * Fills the four field dependencies of an already constructed NewFeedModel. injectMembers pulls
 * one value from each stored provider and passes it to the matching static setter, which writes
 * straight into the model's field. NewFeedModelFactory calls those same setters right after
 * construction, so both paths set the fields in the same order: Gson, Application, UploadModel,
 * MapModel.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFeedModelMembersInjector implements MembersInjector<NewFeedModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UploadModel> uploadModelProvider;

  private final Provider<MapModel> mapModelProvider;

  public NewFeedModelMembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider,
      Provider<MapModel> mapModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.uploadModelProvider = uploadModelProvider;
    this.mapModelProvider = mapModelProvider;
  }

  public static MembersInjector<NewFeedModel> create(
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider,
      Provider<MapModel> mapModelProvider) {
    return new NewFeedModelMembersInjector(
        gsonProvider,
        applicationProvider,
        uploadModelProvider,
        mapModelProvider);
  }

  /**
   * Each call queries the providers again and overwrites whatever the fields held, so calling it
   * twice on one model replaces its collaborators.
   */
  @Override
  public void injectMembers(NewFeedModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUploadModel(instance, uploadModelProvider.get());
    injectMapModel(instance, mapModelProvider.get());
  }

  /**
   * The setters assign the fields directly, which needs those fields to be visible in this
   * package, and they do no null check.
   */
  public static void injectGson(NewFeedModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(NewFeedModel instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectUploadModel(NewFeedModel instance, UploadModel uploadModel) {
    instance.mUploadModel = uploadModel;
  }

  public static void injectMapModel(NewFeedModel instance, MapModel mapModel) {
    instance.mMapModel = mapModel;
  }
}
