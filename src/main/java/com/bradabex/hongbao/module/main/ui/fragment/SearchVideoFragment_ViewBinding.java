/*
 * Binds SearchVideoFragment's three view fields from its inflated layout and clears them again on
 * unbind. Utils.findRequiredViewAsType throws when an id is missing from the layout or has another
 * view type.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchVideoFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private SearchVideoFragment target;

  @UiThread
  public SearchVideoFragment_ViewBinding(SearchVideoFragment target, View source) {
    this.target = target;

    target.mRvGambit = Utils.findRequiredViewAsType(source, R.id.main_rv_search_video, "field 'mRvGambit'", RecyclerView.class);
    target.mTvEmptyBg = Utils.findRequiredViewAsType(source, R.id.main_tv_search_video_empty_bg, "field 'mTvEmptyBg'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoFragment target = this.target;
    // unbind may run once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGambit = null;
    target.mTvEmptyBg = null;
    target.mRefreshLayout = null;
  }
}
