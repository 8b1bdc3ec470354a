/*
 * Builds QuestionDetailsModel objects for the Dagger graph. The repository manager goes in through
 * the constructor, and then the Gson and Application fields are filled by the static setters of
 * QuestionDetailsModelMembersInjector. The providers are kept so that each get() can draw its
 * values from them again.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDetailsModelFactory implements Factory<QuestionDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionDetailsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call goes through provideInstance and returns a newly constructed model. Whether the Gson
   * and Application values are shared between models depends on the providers passed in.
   */
  @Override
  public QuestionDetailsModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static QuestionDetailsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QuestionDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static QuestionDetailsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The object has to exist before the field setters can write into it, so construction comes
    // first.
    QuestionDetailsModel instance = new QuestionDetailsModel(repositoryManagerProvider.get());
    QuestionDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    QuestionDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here, so the Gson and Application fields are not set by this method.
   */
  public static QuestionDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new QuestionDetailsModel(repositoryManager);
  }
}
