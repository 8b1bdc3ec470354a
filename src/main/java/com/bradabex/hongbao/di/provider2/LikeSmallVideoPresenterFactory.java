/*
 * Dagger factory for SmallVideoContract.Model: each get() takes a LikeSmallVideoModel from the
 * stored provider, hands it to LikeSmallVideoModule.bindLikeSmallVideo and returns the result
 * after a null check. The static methods run the same two steps for callers holding the module and
 * provider directly.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SmallVideoContract;
import com.bradabex.hongbao.module.mine.model.LikeSmallVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeSmallVideoPresenterFactory implements Factory<SmallVideoContract.Model> {
  private final LikeSmallVideoModule module;

  private final Provider<LikeSmallVideoModel> modelProvider;

  public LikeSmallVideoPresenterFactory(LikeSmallVideoModule module,
      Provider<LikeSmallVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LikeSmallVideoPresenterFactory create(LikeSmallVideoModule module,
      Provider<LikeSmallVideoModel> modelProvider) {
    return new LikeSmallVideoPresenterFactory(module, modelProvider);
  }

  public static SmallVideoContract.Model provideLikeSmallVideoPresenter(LikeSmallVideoModule module,
      Provider<LikeSmallVideoModel> model) {
    // The provider is resolved here, before the module is called, so the module only ever sees a
    // built model.
    return proxyLikeSmallVideoPresenter(module, model.get());
  }

  public static SmallVideoContract.Model proxyLikeSmallVideoPresenter(
      LikeSmallVideoModule instance, LikeSmallVideoModel model) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.bindLikeSmallVideo(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmallVideoContract.Model get() {
    return provideLikeSmallVideoPresenter(module, modelProvider);
  }
}
