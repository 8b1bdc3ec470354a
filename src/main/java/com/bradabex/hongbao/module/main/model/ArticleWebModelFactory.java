/*
 * Builds ArticleWebModel objects for the injection graph. get() delegates to provideInstance,
 * which passes the repository manager to the model's constructor. It then sets gson and
 * application through ArticleWebModelMembersInjector's static setters, so this factory has not set
 * those two fields while the constructor runs. newInstance only calls the constructor and leaves
 * both fields for the caller to set.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleWebModelFactory implements Factory<ArticleWebModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ArticleWebModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManager = repositoryManager;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ArticleWebModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ArticleWebModelFactory(repositoryManager, gsonProvider, applicationProvider);
  }

  public static ArticleWebModel provideInstance(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is resolved first because the constructor needs it; the two field
    // values are fetched only after the object exists.
    ArticleWebModel instance = new ArticleWebModel(repositoryManager.get());
    ArticleWebModelMembersInjector.injectGson(instance, gsonProvider.get());
    ArticleWebModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ArticleWebModel newInstance(IRepositoryManager repositoryManager) {
    return new ArticleWebModel(repositoryManager);
  }

  @Override
  public ArticleWebModel get() {
    // Each call returns a new model; this class caches nothing.
    return provideInstance(repositoryManager, gsonProvider, applicationProvider);
  }
}
