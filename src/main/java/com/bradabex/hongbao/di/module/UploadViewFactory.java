/*
 * Supplies UploadContract.UploadContractView from the view stored in an UploadModule, with no
 * other dependencies. Every get() goes through provideView and the not-null check, so a module
 * holding null makes each call throw a NullPointerException.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadViewFactory implements Factory<UploadContract.UploadContractView> {
  private final UploadModule module;

  public UploadViewFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadContract.UploadContractView get() {
    return provideInstance(module);
  }

  public static UploadViewFactory create(UploadModule module) {
    return new UploadViewFactory(module);
  }

  public static UploadContract.UploadContractView provideInstance(UploadModule module) {
    return proxyProvideView(module);
  }

  public static UploadContract.UploadContractView proxyProvideView(UploadModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
