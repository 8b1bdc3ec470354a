/*
 * Supplies FeedbackContract.Model. get takes a QRCodeModel from modelProvider and passes it
 * through QRCodeModule.provideQRCode, which returns the same object typed as the interface. The
 * factory stores only its two inputs, so each get call asks the provider again.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FeedbackContract;
import com.bradabex.hongbao.module.mine.model.QRCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRCodeBindingFactory implements Factory<FeedbackContract.Model> {
  private final QRCodeModule module;
  private final Provider<QRCodeModel> modelProvider;

  public QRCodeBindingFactory(QRCodeModule module, Provider<QRCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static QRCodeBindingFactory create(QRCodeModule module, Provider<QRCodeModel> modelProvider) {
    return new QRCodeBindingFactory(module, modelProvider);
  }

  public static FeedbackContract.Model provideInstance(QRCodeModule module, Provider<QRCodeModel> modelProvider) {
    return proxyProvide(module, modelProvider.get());
  }

  public static FeedbackContract.Model proxyProvide(QRCodeModule module, QRCodeModel model) {
    // A null from provideQRCode, which follows from a null QRCodeModel, is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideQRCode(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedbackContract.Model get() {
    return provideInstance(module, modelProvider);
  }
}
