/*
 * Supplies VersionContract.Model: get hands the stored AboutModule and AboutModel provider to
 * proxyProvide. proxyProvide resolves one model and passes it to provideWithModel, which runs it
 * through the module's provideModel and rejects null. The constructor and create only store
 * references, so nothing is resolved before get.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.VersionContract;
import com.bradabex.hongbao.module.mine.model.AboutModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutPresenterFactory implements Factory<VersionContract.Model> {
  private final AboutModule module;
  private final Provider<AboutModel> modelProvider;

  public AboutPresenterFactory(AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AboutPresenterFactory create(AboutModule module,
      Provider<AboutModel> modelProvider) {
    return new AboutPresenterFactory(module, modelProvider);
  }

  /**
   * Calls modelProvider.get once per invocation, so whether each call yields a new AboutModel
   * depends on how that provider is bound.
   */
  public static VersionContract.Model proxyProvide(AboutModule instance,
      Provider<AboutModel> modelProvider) {
    return provideWithModel(instance, modelProvider.get());
  }

  public static VersionContract.Model provideWithModel(AboutModule instance,
      AboutModel model) {
    // checkNotNull throws NullPointerException with this message if provideModel returns null,
    // since that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VersionContract.Model get() {
    return proxyProvide(module, modelProvider);
  }
}
