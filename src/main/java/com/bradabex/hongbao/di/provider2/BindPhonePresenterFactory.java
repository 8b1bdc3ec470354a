/*
 * Dagger factory that builds the AccountBindContract.Model binding: get() pulls a BindPhoneModel
 * from the stored provider and passes it through BindPhoneModule.bindBindPhone, rejecting a null
 * result. The static helpers let callers run the same path without a factory instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.AccountBindContract;
import com.bradabex.hongbao.module.mine.model.BindPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhonePresenterFactory implements Factory<AccountBindContract.Model> {
  private final BindPhoneModule module;

  /**
   * Asked again on every get(), so whether each call yields a fresh model depends on the provider
   * passed in.
   */
  private final Provider<BindPhoneModel> modelProvider;

  public BindPhonePresenterFactory(BindPhoneModule module,
      Provider<BindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BindPhonePresenterFactory create(BindPhoneModule module,
      Provider<BindPhoneModel> modelProvider) {
    return new BindPhonePresenterFactory(module, modelProvider);
  }

  public static AccountBindContract.Model provideBindPhonePresenter(BindPhoneModule module,
      Provider<BindPhoneModel> model) {
    return proxyBindPhonePresenter(module, model.get());
  }

  public static AccountBindContract.Model proxyBindPhonePresenter(BindPhoneModule instance,
      BindPhoneModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.bindBindPhone(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountBindContract.Model get() {
    return provideBindPhonePresenter(module, modelProvider);
  }
}
