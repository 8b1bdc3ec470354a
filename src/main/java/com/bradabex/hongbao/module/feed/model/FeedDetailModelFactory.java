/*
 * Builds FeedDetailModel objects with four providers. The repository manager goes to the
 * constructor, and Gson, Application and CodeModel are then written into fields through
 * FeedDetailModelMembersInjector's static setters. The providers are queried again on each get(),
 * so each call gives a new model with whatever values the providers return at that moment.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDetailModelFactory implements Factory<FeedDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CodeModel> codeModelProvider;

  public FeedDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<CodeModel> codeModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public FeedDetailModel get() {
    // Forwards all four providers to the static builder so there is one place that decides
    // construction and injection order.
    return injectFeedDetailModel(
        repositoryManagerProvider, gsonProvider, applicationProvider, codeModelProvider);
  }

  public static FeedDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<CodeModel> codeModelProvider) {
    return new FeedDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider, codeModelProvider);
  }

  public static FeedDetailModel injectFeedDetailModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<CodeModel> codeModelProvider) {
    // The model must exist before its fields can be set, so the constructor runs first. The
    // setters then follow in the order Gson, Application, CodeModel, with one provider read each.
    FeedDetailModel instance = newInstance(repositoryManagerProvider.get());
    FeedDetailModelMembersInjector.injectMGson(instance, gsonProvider.get());
    FeedDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    // Without this step loadUnionAd has no CodeModel to call, so a model from newInstance alone
    // cannot load ads.
    FeedDetailModelMembersInjector.injectMCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  /**
   * Constructor only; mGson, mApplication and mCodeModel remain null on the returned model.
   */
  public static FeedDetailModel newInstance(IRepositoryManager manager) {
    return new FeedDetailModel(manager);
  }
}
