/*
 * Declares a single hook for injecting dependencies into a FeedAppDownloadFragment instance.
 */
package com.bradabex.hongbao.module.main.presenter;

import com.bradabex.hongbao.module.main.ui.fragment.FeedAppDownloadFragment;

public interface FeedAppDownloadFragmentMembersInjector {
  void injectMembers(FeedAppDownloadFragment instance);
}
