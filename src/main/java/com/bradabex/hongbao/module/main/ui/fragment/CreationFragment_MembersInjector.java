/*
 * Wires a CreationPresenter into a CreationFragment through the base fragment's injectMPresenter,
 * reading the provider only when injectMembers runs.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.CreationPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreationFragment_MembersInjector implements MembersInjector<CreationFragment> {
  private final Provider<CreationPresenter> presenterProvider;

  public CreationFragment_MembersInjector(Provider<CreationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor; nothing is fetched yet.
   */
  public static MembersInjector<CreationFragment> create(
      Provider<CreationPresenter> presenterProvider) {
    return new CreationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreationFragment instance) {
    // Each call asks the provider anew, so repeated injection can assign a different instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
