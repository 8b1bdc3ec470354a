/*
 * Dagger members injector for MyFeedFragment. create and the constructor only store a
 * MyFeedPresenter provider, and injectMembers pulls a presenter from it and hands it to the base
 * fragment injector's injectMPresenter.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import com.bradabex.hongbao.module.mine.presenter.MyFeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedFragment_MembersInjector implements MembersInjector<MyFeedFragment> {
  private final Provider<MyFeedPresenter> presenterProvider;

  public MyFeedFragment_MembersInjector(Provider<MyFeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFeedFragment> create(
      Provider<MyFeedPresenter> presenterProvider) {
    return new MyFeedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFeedFragment instance) {
    // One provider call per injection; the provider's scope decides whether repeated injections
    // share a presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
