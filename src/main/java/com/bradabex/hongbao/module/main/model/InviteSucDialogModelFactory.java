/*
 * Builds InviteSucDialogModel objects. get() calls provideInstance with the three stored
 * providers. That method constructs the model from the repository manager and then sets gson and
 * application using InviteSucDialogModelMembersInjector's static setters. newInstance stops after
 * construction, so those two fields are not set by this factory on that path.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteSucDialogModelFactory implements Factory<InviteSucDialogModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteSucDialogModelFactory(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManager = repositoryManager;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static InviteSucDialogModelFactory create(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new InviteSucDialogModelFactory(repositoryManager, gsonProvider, applicationProvider);
  }

  public static InviteSucDialogModel provideInstance(Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only the repository manager reaches the constructor; gson and application are assigned
    // afterwards, so constructor code cannot depend on them.
    InviteSucDialogModel instance = new InviteSucDialogModel(repositoryManager.get());
    InviteSucDialogModelMembersInjector.injectGson(instance, gsonProvider.get());
    InviteSucDialogModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InviteSucDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteSucDialogModel(repositoryManager);
  }

  @Override
  public InviteSucDialogModel get() {
    // Returns a new model on each call, with every provider queried again.
    return provideInstance(repositoryManager, gsonProvider, applicationProvider);
  }
}
