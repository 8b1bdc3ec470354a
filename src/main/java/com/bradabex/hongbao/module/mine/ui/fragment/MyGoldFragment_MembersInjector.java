/*
 * Dagger members injector for MyGoldFragment. It holds a MyGoldPresenter provider, and
 * injectMembers fetches a presenter and gives it to BaseFragment_MembersInjector.injectMPresenter
 * together with the target fragment.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import com.bradabex.hongbao.module.mine.presenter.MyGoldPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGoldFragment_MembersInjector implements MembersInjector<MyGoldFragment> {
  private final Provider<MyGoldPresenter> presenterProvider;

  public MyGoldFragment_MembersInjector(Provider<MyGoldPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGoldFragment> create(Provider<MyGoldPresenter> presenterProvider) {
    return new MyGoldFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGoldFragment instance) {
    // Asks the provider afresh each time, so the presenter's lifetime follows the provider's
    // scope, not this class.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
