/*
 * Injects two presenters into a SmallVideoFragment: the SmallVideoPresenter through
 * BaseFragment_MembersInjector.injectMPresenter and a CodePresenter into its codePresenter field.
 * The constructor saves both providers, and injectMembers reads each once per call, base presenter
 * first.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.SmallVideoPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVideoFragment_MembersInjector implements MembersInjector<SmallVideoFragment> {
  private final Provider<SmallVideoPresenter> presenterProvider;

  /**
   * Second dependency besides the main presenter; its value ends up in
   * SmallVideoFragment.codePresenter.
   */
  private final Provider<CodePresenter> codePresenterProvider;

  public SmallVideoFragment_MembersInjector(Provider<SmallVideoPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.codePresenterProvider = codePresenterProvider;
  }

  public static MembersInjector<SmallVideoFragment> create(
      Provider<SmallVideoPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider) {
    return new SmallVideoFragment_MembersInjector(presenterProvider, codePresenterProvider);
  }

  @Override
  public void injectMembers(SmallVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs after the base presenter is set, so a failing CodePresenter provider leaves only that
    // field unset.
    injectCodePresenter(instance, codePresenterProvider.get());
  }

  /**
   * Static so the one field can be set alone; it assigns the argument unchanged, null included.
   */
  public static void injectCodePresenter(SmallVideoFragment instance,
      CodePresenter codePresenter) {
    instance.codePresenter = codePresenter;
  }
}
