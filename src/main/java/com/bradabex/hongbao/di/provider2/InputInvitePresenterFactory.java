/*
 * Produces LogoutContract.Model from an InputInviteModel: get passes the stored module and
 * provider to proxyProvide, which fetches one model and calls provideWithModel. There
 * InputInviteModule.provideModel is invoked and a null result is rejected. create and the
 * constructor only record their arguments, so neither the provider nor the module is called until
 * get.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.LogoutContract;
import com.bradabex.hongbao.module.mine.model.InputInviteModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputInvitePresenterFactory implements Factory<LogoutContract.Model> {
  private final InputInviteModule module;
  private final Provider<InputInviteModel> modelProvider;

  public InputInvitePresenterFactory(InputInviteModule module,
      Provider<InputInviteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static InputInvitePresenterFactory create(InputInviteModule module,
      Provider<InputInviteModel> modelProvider) {
    return new InputInvitePresenterFactory(module, modelProvider);
  }

  /**
   * Resolves the model at call time through modelProvider.get, once per call.
   */
  public static LogoutContract.Model proxyProvide(InputInviteModule instance,
      Provider<InputInviteModel> modelProvider) {
    return provideWithModel(instance, modelProvider.get());
  }

  public static LogoutContract.Model provideWithModel(InputInviteModule instance,
      InputInviteModel model) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LogoutContract.Model get() {
    return proxyProvide(module, modelProvider);
  }
}
