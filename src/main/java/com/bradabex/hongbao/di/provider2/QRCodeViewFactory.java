/*
 * Supplies FeedbackContract.View2 by calling QRCodeModule.getView on every get, so it returns
 * whatever view the module was built with.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeViewFactory implements Factory<FeedbackContract.View2> {
  private final QRCodeModule module;

  public QRCodeViewFactory(QRCodeModule module) {
    this.module = module;
  }

  public static QRCodeViewFactory create(QRCodeModule module) {
    return new QRCodeViewFactory(module);
  }

  public static FeedbackContract.View2 provideInstance(QRCodeModule module) {
    return proxyProvide(module);
  }

  public static FeedbackContract.View2 proxyProvide(QRCodeModule module) {
    // If that view is null, this throws a NullPointerException with the message instead of
    // injecting null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedbackContract.View2 get() {
    return provideInstance(module);
  }
}
