/*
 * Supplies AuthContract.Model from a CommonWithdrawModel. get calls provideInstance, which
 * requests the model from modelProvider and hands it to proxyProvide, where
 * CommonWithdrawModule.provideCommonWithdraw returns it as the interface type. The static methods
 * take the same inputs, so code holding the module and a model can skip the factory instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.AuthContract;
import com.bradabex.hongbao.module.mine.model.CommonWithdrawModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonWithdrawBindingFactory implements Factory<AuthContract.Model> {
  private final CommonWithdrawModule module;
  private final Provider<CommonWithdrawModel> modelProvider;

  public CommonWithdrawBindingFactory(CommonWithdrawModule module,
      Provider<CommonWithdrawModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CommonWithdrawBindingFactory create(CommonWithdrawModule module,
      Provider<CommonWithdrawModel> modelProvider) {
    return new CommonWithdrawBindingFactory(module, modelProvider);
  }

  public static AuthContract.Model provideInstance(CommonWithdrawModule module,
      Provider<CommonWithdrawModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static AuthContract.Model proxyProvide(CommonWithdrawModule module,
      CommonWithdrawModel model) {
    // Throws a NullPointerException with this message when provideCommonWithdraw returns null,
    // which happens exactly when the model passed in is null.
    return Preconditions.checkNotNull(module.provideCommonWithdraw(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthContract.Model get() {
    return provideInstance(module, modelProvider);
  }
}
