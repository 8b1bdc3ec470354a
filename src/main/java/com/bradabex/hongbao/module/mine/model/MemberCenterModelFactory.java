/*
 * Creates MemberCenterModel instances for Dagger: the repository manager is passed to the
 * constructor, then MemberCenterModelMembersInjector sets the Gson and Application fields. Both
 * the instance get() and the static createInjected build a new model on each call and ask each of
 * the three providers once. No result is cached here.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCenterModelFactory implements Factory<MemberCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberCenterModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MemberCenterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MemberCenterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MemberCenterModel createInjected(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes before field injection because the setters need a live instance to assign
    // to.
    MemberCenterModel instance = new MemberCenterModel(repositoryManagerProvider.get());
    MemberCenterModelMembersInjector.injectGson(instance, gsonProvider.get());
    MemberCenterModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Constructor only: the returned model lacks gson and application until someone injects them.
   */
  public static MemberCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new MemberCenterModel(repositoryManager);
  }

  @Override
  public MemberCenterModel get() {
    return createInjected(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
