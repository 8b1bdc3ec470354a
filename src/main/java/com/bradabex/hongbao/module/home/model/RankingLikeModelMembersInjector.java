/*
 * Fills the package-visible gson and application fields of a constructed RankingLikeModel.
 * injectMembers takes the values from the stored providers. The static setters write values the
 * caller has already resolved, which is how the factory uses them.
 */
package com.bradabex.hongbao.module.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingLikeModelMembersInjector implements MembersInjector<RankingLikeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankingLikeModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RankingLikeModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RankingLikeModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RankingLikeModel instance) {
    // Both providers are asked again on each call, so the injected objects depend on how those
    // providers are scoped.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(RankingLikeModel instance, Gson gson) {
    // A direct field write works here only because the injector shares the model's package.
    instance.gson = gson;
  }

  public static void injectApplication(RankingLikeModel instance, Application application) {
    instance.application = application;
  }
}
