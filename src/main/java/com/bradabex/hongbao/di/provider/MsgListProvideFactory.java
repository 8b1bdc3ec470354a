/*
 * Yields a MsgListContract.Model by fetching a MsgListModel from the provider and passing it
 * through provideMsgList, which returns the same object under the interface type; the result is
 * then null-checked. create() and the constructor are interchangeable ways to build the factory.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.MsgListModel;
import com.bradabex.hongbao.contract2.MsgListContract.Model;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgListProvideFactory implements Factory<Model> {
  private final MsgListModule module;

  private final Provider<MsgListModel> modelProvider;

  public MsgListProvideFactory(MsgListModule module, Provider<MsgListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MsgListProvideFactory create(MsgListModule module,
      Provider<MsgListModel> modelProvider) {
    return new MsgListProvideFactory(module, modelProvider);
  }

  public static Model provideInstance(MsgListModule module,
      Provider<MsgListModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static Model proxyProvide(MsgListModule instance, MsgListModel model) {
    // Only a null model from the provider can trigger this, because provideMsgList hands back its
    // argument.
    return Preconditions.checkNotNull(instance.provideMsgList(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
