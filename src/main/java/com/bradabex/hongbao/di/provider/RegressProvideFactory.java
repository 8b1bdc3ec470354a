/*
 * Supplies a CommentReplyContract.Model by pulling a RegressModel from the provider and passing it
 * through RegressModule.provideRegress, which returns it typed as the interface. The static
 * provideInstance and proxyProvide let callers skip creating a factory.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.RegressModel;
import com.bradabex.hongbao.contract2.CommentReplyContract.Model;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegressProvideFactory implements Factory<Model> {
  private final RegressModule module;

  private final Provider<RegressModel> modelProvider;

  public RegressProvideFactory(RegressModule module, Provider<RegressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideInstance(module, modelProvider);
  }

  public static RegressProvideFactory create(RegressModule module,
      Provider<RegressModel> modelProvider) {
    return new RegressProvideFactory(module, modelProvider);
  }

  public static Model provideInstance(RegressModule module,
      Provider<RegressModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static Model proxyProvide(RegressModule instance, RegressModel model) {
    // Because provideRegress returns its argument, this null check fails only when the provider
    // yields null.
    return Preconditions.checkNotNull(instance.provideRegress(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
