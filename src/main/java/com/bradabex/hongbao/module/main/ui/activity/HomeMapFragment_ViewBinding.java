/*
 * Connects a HomeMapFragment to the view passed in as source. Five required views are looked up by
 * id into the fragment's fields. The ranking-list icon gets a debounced click listener that calls
 * onRankingList. Only a view-taking constructor exists, so the caller supplies the inflated root.
 * unbind then nulls the fields and detaches the listener, and may run only once.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class HomeMapFragment_ViewBinding implements Unbinder {
  private HomeMapFragment target;

  private View rankingListView;

  @UiThread
  public HomeMapFragment_ViewBinding(final HomeMapFragment target, View source) {
    this.target = target;

    View view;
    // An id missing from source, or bound to a view of another type, throws IllegalStateException
    // here, naming the field from the quoted text.
    target.mClTopToolbar = Utils.findRequiredViewAsType(source, R.id.main_cl_toolbar, "field 'mClTopToolbar'", ConstraintLayout.class);
    target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.main_fl_home_banner, "field 'mFlBanner'", FrameLayout.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.main_iv_home_banner, "field 'mIvBanner'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.main_tv_home_location, "field 'mTvLocation'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.main_rv_home_products, "field 'mRvGoods'", RecyclerView.class);
    // This view is only clicked and never stored in a fragment field, so it is held here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.main_iv_ranking_list, "method 'onRankingList'");
    rankingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRankingList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMapFragment target = this.target;
    // Clearing target first makes a repeat call throw instead of touching the already-nulled
    // rankingListView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClTopToolbar = null;
    target.mFlBanner = null;
    target.mIvBanner = null;
    target.mTvLocation = null;
    target.mRvGoods = null;

    rankingListView.setOnClickListener(null);
    rankingListView = null;
  }
}
