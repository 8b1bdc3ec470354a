/*
 * Dagger members injector for CommonTimerDialogFrag: it holds a presenter provider, and on each
 * injectMembers call it hands that provider's presenter to BaseDialogFragmentInjector, which sets
 * it on the fragment.
 */
package com.bradabex.hongbao.module.common.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.jess.arms.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonTimerDialogFrag_MembersInjector<P extends BasePresenter> implements MembersInjector<CommonTimerDialogFrag<P>> {
  private final Provider<P> provider;

  public CommonTimerDialogFrag_MembersInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends BasePresenter> MembersInjector<CommonTimerDialogFrag<P>> create(
      Provider<P> provider) {
    return new CommonTimerDialogFrag_MembersInjector<>(provider);
  }

  @Override
  public void injectMembers(CommonTimerDialogFrag<P> instance) {
    // get is called once per injection; whether it returns a shared instance depends on the
    // provider's scope.
    BaseDialogFragmentInjector.injectPresenter(instance, provider.get());
  }
}
