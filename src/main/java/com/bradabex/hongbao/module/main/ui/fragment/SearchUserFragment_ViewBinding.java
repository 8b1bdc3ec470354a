/*
 * Binds SearchUserFragment's three view fields to the views with matching ids in the inflated
 * layout; unbind later sets them back to null so the fragment stops referencing those views.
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

public class SearchUserFragment_ViewBinding implements Unbinder {
  private SearchUserFragment target;

  @UiThread
  public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the quoted field in the message.
    target.mRvGambit = Utils.findRequiredViewAsType(source, R.id.main_rv_search_user, "field 'mRvGambit'", RecyclerView.class);
    target.mTvEmptyBg = Utils.findRequiredViewAsType(source, R.id.main_tv_search_user_empty_bg, "field 'mTvEmptyBg'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are nulled, so the fragment must not touch them after unbind.
    target.mRvGambit = null;
    target.mTvEmptyBg = null;
    target.mRefreshLayout = null;
  }
}
