/*
 * Writes the three injectable fields of an existing FeedDetailModel. injectMembers reads each
 * provider once, in the order Gson, Application, CodeModel, and hands the values to the static
 * setters. Those setters assign the package-visible fields directly and are also called by
 * FeedDetailModelFactory, so both paths produce the same field state.
 */
package com.bradabex.hongbao.module.feed.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedDetailModelMembersInjector implements MembersInjector<FeedDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CodeModel> mCodeModelProvider;

  public FeedDetailModelMembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<CodeModel> mCodeModelProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCodeModelProvider = mCodeModelProvider;
  }

  public static MembersInjector<FeedDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider,
      Provider<CodeModel> mCodeModelProvider) {
    return new FeedDetailModelMembersInjector(
        mGsonProvider, mApplicationProvider, mCodeModelProvider);
  }

  @Override
  public void injectMembers(FeedDetailModel instance) {
    // Each provider is read again on every call, so injecting the same model twice can replace its
    // fields with new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMCodeModel(instance, mCodeModelProvider.get());
  }

  public static void injectMGson(FeedDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      FeedDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * A plain assignment, so passing null leaves the model without the CodeModel that loadUnionAd
   * calls.
   */
  public static void injectMCodeModel(
      FeedDetailModel instance, CodeModel mCodeModel) {
    instance.mCodeModel = mCodeModel;
  }
}
