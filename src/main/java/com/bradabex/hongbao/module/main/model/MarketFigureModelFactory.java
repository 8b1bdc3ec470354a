/*
 * Produces MarketFigureModel objects. get() forwards its three providers to provideInstance, which
 * constructs the model from a repository manager and then stores Gson and Application through
 * MarketFigureModelMembersInjector's static setters. create pairs the providers with a Factory
 * object, and newInstance only calls the constructor with a repository manager the caller already
 * has.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MarketFigureModelFactory implements Factory<MarketFigureModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public MarketFigureModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public MarketFigureModel get() {
    return provideInstance(repositoryManager, gson, application);
  }

  public static MarketFigureModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new MarketFigureModelFactory(repositoryManager, gson, application);
  }

  public static MarketFigureModel provideInstance(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // gson and application are assigned after this constructor returns, so the constructor cannot
    // use them on this path.
    MarketFigureModel instance = new MarketFigureModel(repositoryManager.get());
    MarketFigureModelMembersInjector.injectGson(instance, gson.get());
    MarketFigureModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  /**
   * Leaves gson and application as the constructor left them.
   */
  public static MarketFigureModel newInstance(IRepositoryManager repositoryManager) {
    return new MarketFigureModel(repositoryManager);
  }
}
