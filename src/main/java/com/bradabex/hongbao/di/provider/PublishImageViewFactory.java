/*
 * Supplies Upload.UploadView by returning PublishImageModule.provideDelegate through provideProxy
 * and provideChecked. That method returns the view passed to the module's constructor. A module
 * built with null therefore makes get() throw a NullPointerException instead of returning null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Upload;

public final class PublishImageViewFactory implements dagger.internal.Factory<Upload.UploadView> {
  private final PublishImageModule module;

  public PublishImageViewFactory(PublishImageModule module) {
    this.module = module;
  }

  @Override
  public Upload.UploadView get() {
    return provideProxy(module);
  }

  public static PublishImageViewFactory create(PublishImageModule module) {
    return new PublishImageViewFactory(module);
  }

  public static Upload.UploadView provideProxy(PublishImageModule instance) {
    return provideChecked(instance);
  }

  public static Upload.UploadView provideChecked(PublishImageModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
