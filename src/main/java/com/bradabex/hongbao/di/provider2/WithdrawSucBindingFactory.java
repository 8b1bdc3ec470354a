/*
 * Supplies PermissionContract.Model. get requests a WithdrawSucModel from modelProvider and passes
 * it to WithdrawSucModule.provideWithdrawSuc, which returns it unchanged as the interface type.
 * get, provideInstance and proxyProvide form one chain, and the static variants give the same
 * result from a module and provider, or a module and model, without building a factory.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.PermissionContract;
import com.bradabex.hongbao.module.mine.model.WithdrawSucModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawSucBindingFactory implements Factory<PermissionContract.Model> {
  private final WithdrawSucModule module;
  private final Provider<WithdrawSucModel> modelProvider;

  public WithdrawSucBindingFactory(WithdrawSucModule module, Provider<WithdrawSucModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WithdrawSucBindingFactory create(WithdrawSucModule module, Provider<WithdrawSucModel> modelProvider) {
    return new WithdrawSucBindingFactory(module, modelProvider);
  }

  public static PermissionContract.Model provideInstance(WithdrawSucModule module, Provider<WithdrawSucModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static PermissionContract.Model proxyProvide(WithdrawSucModule module, WithdrawSucModel model) {
    // Throws a NullPointerException with this message when provideWithdrawSuc returns null, which
    // happens only if the model given is null.
    return Preconditions.checkNotNull(module.provideWithdrawSuc(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PermissionContract.Model get() {
    return provideInstance(module, modelProvider);
  }
}
