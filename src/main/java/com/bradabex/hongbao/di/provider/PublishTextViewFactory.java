/*
 * Supplies Submit.SubmitView by calling PublishTextModule.provideView on each get(), which returns
 * the view the module was built with.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Submit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishTextViewFactory implements Factory<Submit.SubmitView> {
  private final PublishTextModule module;

  public PublishTextViewFactory(PublishTextModule module) {
    this.module = module;
  }

  @Override
  public Submit.SubmitView get() {
    return provideChecked(module);
  }

  public static PublishTextViewFactory create(PublishTextModule module) {
    return new PublishTextViewFactory(module);
  }

  public static Submit.SubmitView provideDelegate(PublishTextModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Submit.SubmitView provideChecked(PublishTextModule instance) {
    // Only forwards to provideDelegate; get() enters here.
    return provideDelegate(instance);
  }
}
