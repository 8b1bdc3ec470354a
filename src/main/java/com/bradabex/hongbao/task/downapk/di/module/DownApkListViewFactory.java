/*
 * Dagger factory that hands out the list view stored in a DownApkModule. get, provideInstance and
 * proxyProvideListView all end in the module's provideListView, and create only wraps the module.
 * The factory caches nothing; the component adds caching with DoubleCheck.
 */
package com.bradabex.hongbao.task.downapk.di.module;

import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.task.downapk.contract.DownApkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownApkListViewFactory implements Factory<DownApkContract.ListView<Task>> {
  private final DownApkModule module;

  public DownApkListViewFactory(DownApkModule module) {
    this.module = module;
  }

  @Override
  public DownApkContract.ListView<Task> get() {
    return provideInstance(module);
  }

  public static DownApkContract.ListView<Task> provideInstance(DownApkModule module) {
    return proxyProvideListView(module);
  }

  public static DownApkListViewFactory create(DownApkModule module) {
    return new DownApkListViewFactory(module);
  }

  public static DownApkContract.ListView<Task> proxyProvideListView(DownApkModule instance) {
    // A module built with a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(instance.provideListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
