/*
 * Builds a BigRedPacketModel for dependency lookup. The repository manager goes into the
 * constructor, and Gson and the Application are then written to fields through
 * BigRedPacketModelMembersInjector's static setters. get() passes the three stored providers to
 * provideInstance, so each lookup makes a new model object. newInstance stops after the
 * constructor.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigRedPacketModelFactory implements Factory<BigRedPacketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BigRedPacketModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BigRedPacketModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BigRedPacketModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The object has to exist before the setters can write to it. The providers are read in this
   * order: repository manager, Gson, Application.
   */
  public static BigRedPacketModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    BigRedPacketModel instance = new BigRedPacketModel(repositoryManagerProvider.get());
    BigRedPacketModelMembersInjector.injectGson(instance, gsonProvider.get());
    BigRedPacketModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Runs the constructor only, so gson and application stay as the constructor leaves them. A
   * caller that needs them must set them itself, for example with the injector's static methods.
   */
  public static BigRedPacketModel newInstance(IRepositoryManager repositoryManager) {
    return new BigRedPacketModel(repositoryManager);
  }

  @Override
  public BigRedPacketModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
