/*
 * Supplies SmallVideoListContract.Model. Each get requests a LikeVideoModel from modelProvider and
 * passes it to LikeVideoModule.bindLikeVideo, whose result is returned after a null check. Neither
 * the model nor the result is kept, so any reuse of the model comes only from the provider given
 * to the constructor or to create.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SmallVideoListContract;
import com.bradabex.hongbao.module.mine.model.LikeVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeVideoBindingFactory implements Factory<SmallVideoListContract.Model> {
  private final LikeVideoModule module;
  private final Provider<LikeVideoModel> modelProvider;

  public LikeVideoBindingFactory(LikeVideoModule module, Provider<LikeVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LikeVideoBindingFactory create(LikeVideoModule module, Provider<LikeVideoModel> modelProvider) {
    return new LikeVideoBindingFactory(module, modelProvider);
  }

  public static SmallVideoListContract.Model provideInstance(LikeVideoModule module, Provider<LikeVideoModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static SmallVideoListContract.Model proxyProvide(LikeVideoModule module, LikeVideoModel model) {
    // A null from bindLikeVideo raises a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(module.bindLikeVideo(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmallVideoListContract.Model get() {
    return provideInstance(module, modelProvider);
  }
}
