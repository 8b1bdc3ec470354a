/*
 * Dagger members injector for CommentMsgModel, filling its gson and application fields from two
 * providers. injectMembers takes one value from each provider per call, and the static setters
 * write a single field each, so a factory can use them right after it builds the model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentMsgModelMembersInjector implements MembersInjector<CommentMsgModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentMsgModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CommentMsgModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommentMsgModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CommentMsgModel instance) {
    // Each injection asks its provider again; whether the same Gson comes back depends on how that
    // provider is scoped.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(CommentMsgModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CommentMsgModel instance, Application application) {
    instance.application = application;
  }
}
