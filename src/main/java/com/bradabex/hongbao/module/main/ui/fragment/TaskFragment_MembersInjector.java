/*
 * Fills three presenters on a TaskFragment: TaskPresenter via
 * BaseFragment_MembersInjector.injectMPresenter, then CodePresenter and StealMoneyPresenter into
 * its codePresenter and stealMoneyPresenter fields. The constructor and create only store the
 * three providers, and each is queried once per injectMembers call in that fixed order.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.main.presenter.TaskPresenter;
import com.bradabex.hongbao.module.task.presenter.StealMoneyPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> presenterProvider;

  private final Provider<CodePresenter> codePresenterProvider;

  /**
   * Third provider; its value is assigned last, after the base presenter and codePresenter.
   */
  private final Provider<StealMoneyPresenter> stealMoneyPresenterProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider,
      Provider<StealMoneyPresenter> stealMoneyPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.codePresenterProvider = codePresenterProvider;
    this.stealMoneyPresenterProvider = stealMoneyPresenterProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<TaskPresenter> presenterProvider,
      Provider<CodePresenter> codePresenterProvider,
      Provider<StealMoneyPresenter> stealMoneyPresenterProvider) {
    return new TaskFragment_MembersInjector(presenterProvider, codePresenterProvider, stealMoneyPresenterProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // The three steps run in sequence with no recovery, so if a provider's get() throws, the
    // fields after it stay unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectCodePresenter(instance, codePresenterProvider.get());
    injectStealMoneyPresenter(instance, stealMoneyPresenterProvider.get());
  }

  /**
   * Static helpers like this one and injectStealMoneyPresenter let a single field be set without
   * an injector; each writes its argument as given.
   */
  public static void injectCodePresenter(TaskFragment instance, CodePresenter codePresenter) {
    instance.codePresenter = codePresenter;
  }

  /**
   * Writes stealMoneyPresenter directly, with no null check.
   */
  public static void injectStealMoneyPresenter(TaskFragment instance,
      StealMoneyPresenter stealMoneyPresenter) {
    instance.stealMoneyPresenter = stealMoneyPresenter;
  }
}
