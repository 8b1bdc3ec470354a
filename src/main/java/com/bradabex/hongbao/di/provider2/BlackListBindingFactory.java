/*
 * Builds UserListContract.Model by taking a BlackListModel from modelProvider and passing it to
 * BlackListModule.bindBlackList. get, provideInstance and proxyProvide form one chain, and the
 * static forms let callers supply the module and model directly. No result is stored, so each get
 * repeats both the provider call and the module call.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UserListContract;
import com.bradabex.hongbao.module.mine.model.BlackListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlackListBindingFactory implements Factory<UserListContract.Model> {
  private final BlackListModule module;
  private final Provider<BlackListModel> modelProvider;

  public BlackListBindingFactory(BlackListModule module, Provider<BlackListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BlackListBindingFactory create(BlackListModule module, Provider<BlackListModel> modelProvider) {
    return new BlackListBindingFactory(module, modelProvider);
  }

  public static UserListContract.Model provideInstance(BlackListModule module, Provider<BlackListModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static UserListContract.Model proxyProvide(BlackListModule module, BlackListModel model) {
    // Throws a NullPointerException with this message when bindBlackList returns null.
    return Preconditions.checkNotNull(module.bindBlackList(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserListContract.Model get() {
    return provideInstance(module, modelProvider);
  }
}
