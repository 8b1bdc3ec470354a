/*
 * Creates SplashModel objects. Unlike the two-field models, a SplashModel also receives a
 * CodeModel from the union module. get() passes all four providers to provideInstance.
 * provideInstance constructs the model with the repository manager, then sets gson, application
 * and codeModel in that order through SplashModelMembersInjector's static setters. newInstance
 * only runs the constructor, leaving all three fields for the caller to set.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the CodeModel that ends up in the SplashModel's codeModel field.
   */
  private final Provider<CodeModel> codeModelProvider;

  public SplashModelFactory(Provider<IRepositoryManager> repositoryManager, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<CodeModel> codeModelProvider) {
    this.repositoryManager = repositoryManager;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.codeModelProvider = codeModelProvider;
  }

  public static SplashModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<CodeModel> codeModelProvider) {
    return new SplashModelFactory(repositoryManager, gsonProvider, applicationProvider, codeModelProvider);
  }

  public static SplashModel provideInstance(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<CodeModel> codeModelProvider) {
    // The constructor receives only the repository manager, so it cannot use gson, application or
    // codeModel, which are set afterwards.
    SplashModel instance = new SplashModel(repositoryManager.get());
    SplashModelMembersInjector.injectGson(instance, gsonProvider.get());
    SplashModelMembersInjector.injectApplication(instance, applicationProvider.get());
    // codeModel is the last field assigned. The model is fully set up only once this line has run.
    SplashModelMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  public static SplashModel newInstance(IRepositoryManager repositoryManager) {
    return new SplashModel(repositoryManager);
  }

  @Override
  public SplashModel get() {
    // Each call builds a new SplashModel and asks every provider again, including the CodeModel
    // provider.
    return provideInstance(repositoryManager, gsonProvider, applicationProvider, codeModelProvider);
  }
}
