/*
 * Creates NewFeedModel objects for Dagger. get() hands the five stored providers to newInstance,
 * which runs the constructor with the repository manager and then sets the Gson, Application,
 * UploadModel and MapModel fields through NewFeedModelMembersInjector's static setters. Each get()
 * asks every provider again, so whether two models share collaborators depends on how those
 * providers are scoped.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.bradabex.hongbao.module.common.model.UploadModel;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFeedModelFactory implements Factory<NewFeedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UploadModel> uploadModelProvider;

  private final Provider<MapModel> mapModelProvider;

  /**
   * Only stores the providers and queries none of them, so building the factory creates no
   * dependency until get() runs.
   */
  public NewFeedModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider,
      Provider<MapModel> mapModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.uploadModelProvider = uploadModelProvider;
    this.mapModelProvider = mapModelProvider;
  }

  @Override
  public NewFeedModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider, uploadModelProvider, mapModelProvider);
  }

  public static NewFeedModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider,
      Provider<MapModel> mapModelProvider) {
    return new NewFeedModelFactory(
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider,
        uploadModelProvider,
        mapModelProvider);
  }

  /**
   * The constructor must run before the four setters because they write into the new instance; a
   * provider that returns null simply leaves that field null.
   */
  public static NewFeedModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider,
      Provider<MapModel> mapModelProvider) {
    NewFeedModel instance = new NewFeedModel(repositoryManagerProvider.get());
    NewFeedModelMembersInjector.injectGson(instance, gsonProvider.get());
    NewFeedModelMembersInjector.injectApplication(instance, applicationProvider.get());
    NewFeedModelMembersInjector.injectUploadModel(instance, uploadModelProvider.get());
    NewFeedModelMembersInjector.injectMapModel(instance, mapModelProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor, so the four fields that newInstance fills stay unset unless the
   * caller injects them, for example with NewFeedModelMembersInjector.injectMembers.
   */
  public static NewFeedModel newNewFeedModel(IRepositoryManager repositoryManager) {
    return new NewFeedModel(repositoryManager);
  }
}
