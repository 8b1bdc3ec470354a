/*
 * Binds the four annotated views of StoreFragment from the inflated layout and routes clicks on
 * the community icon and the search box to onViewClicked through debouncing listeners. The two
 * clickable views are kept in fields so that unbind can detach their listeners and clear every
 * bound reference.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View communityView;

  private View searchView;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id. The message names the field and the
    // method so that the error points to them.
    view = Utils.findRequiredView(source, R.id.main_iv_store_community, "field 'mIvCommunity' and method 'onViewClicked'");
    target.mIvCommunity = Utils.castView(view, R.id.main_iv_store_community, "field 'mIvCommunity'", ImageView.class);
    communityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.main_rv_store_goods_tab, "field 'mRvTab'", RecyclerView.class);
    target.mFlTab = Utils.findRequiredViewAsType(source, R.id.main_fl_store_goods_tab, "field 'mFlTab'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.main_rtv_store_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.main_rtv_store_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can be called only once: a second call finds target already null and throws. Clearing target
   * first marks the binding as used before the views and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCommunity = null;
    target.mRvTab = null;
    target.mFlTab = null;
    target.mTvSearch = null;

    communityView.setOnClickListener(null);
    communityView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
