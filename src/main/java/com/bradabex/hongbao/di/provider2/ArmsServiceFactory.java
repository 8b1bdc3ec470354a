/*
 * Supplies the UploadContract model by handing a RepositoryManager to
 * ProfileEditModule.provideUpload. get calls provideInstance, which pulls the manager from
 * appProvider and passes it to proxyProvide, where the module builds the result.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.web.contract.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArmsServiceFactory implements Factory<UploadContract.UploadContractModel> {
  private final ProfileEditModule module;
  private final Provider<com.jess.arms.integration.RepositoryManager> appProvider;

  public ArmsServiceFactory(ProfileEditModule module, Provider<com.jess.arms.integration.RepositoryManager> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ArmsServiceFactory create(ProfileEditModule module, Provider<com.jess.arms.integration.RepositoryManager> appProvider) {
    return new ArmsServiceFactory(module, appProvider);
  }

  /**
   * appProvider.get() runs on every call, so this factory keeps no instance of its own; any reuse
   * of the manager comes from the provider passed in.
   */
  public static UploadContract.UploadContractModel provideInstance(ProfileEditModule module, Provider<com.jess.arms.integration.RepositoryManager> appProvider) {
    return proxyProvide(module, appProvider.get());
  }

  public static UploadContract.UploadContractModel proxyProvide(ProfileEditModule module, com.jess.arms.integration.RepositoryManager app) {
    // checkNotNull throws a NullPointerException with this message if provideUpload returns null.
    return Preconditions.checkNotNull(module.provideUpload(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadContract.UploadContractModel get() {
    return provideInstance(module, appProvider);
  }
}
