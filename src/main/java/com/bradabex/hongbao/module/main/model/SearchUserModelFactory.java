/*
 * Supplies SearchUserModel objects. get() hands its providers to provideInstance, which builds the
 * model around a repository manager and then writes Gson and Application through
 * SearchUserModelMembersInjector's static setters. create wraps a set of providers as a Factory,
 * and newInstance only runs the constructor with the repository manager passed in.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchUserModelFactory implements Factory<SearchUserModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SearchUserModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SearchUserModel get() {
    return provideInstance(repositoryManager, gson, application);
  }

  public static SearchUserModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new SearchUserModelFactory(repositoryManager, gson, application);
  }

  public static SearchUserModel provideInstance(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // The two field setters run after this constructor, so the constructor cannot read gson or
    // application on this path.
    SearchUserModel instance = new SearchUserModel(repositoryManager.get());
    SearchUserModelMembersInjector.injectGson(instance, gson.get());
    SearchUserModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Callers get a model whose gson and application are not set by this method.
   */
  public static SearchUserModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchUserModel(repositoryManager);
  }
}
