/*
 * Binds PublishAddLocationActivity's search field, search button, list, refresh layout and
 * empty-state text from the view tree, and routes taps on the search button to onSearchClick.
 * unbind nulls every bound field, detaches the listener, and throws on a second call.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PublishAddLocationActivity_ViewBinding implements Unbinder {
  private PublishAddLocationActivity target;

  private View searchView;

  @UiThread
  public PublishAddLocationActivity_ViewBinding(PublishAddLocationActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAddLocationActivity_ViewBinding(final PublishAddLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtAddLocation = Utils.findRequiredViewAsType(source, R.id.main_et_add_location_search, "field 'mEtAddLocation'", EditText.class);
    // The search button is both a field and a click target, so it is looked up once and then cast,
    // rather than found twice.
    view = Utils.findRequiredView(source, R.id.main_rtv_add_location_search, "field 'mTvAddLocation' and method 'onSearchClick'");
    // castView throws if the view found under this id is not a TextView.
    target.mTvAddLocation = Utils.castView(view, R.id.main_rtv_add_location_search, "field 'mTvAddLocation'", TextView.class);
    searchView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps sends at most one
    // search or location request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.mRvAddLocation = Utils.findRequiredViewAsType(source, R.id.main_rv_add_location, "field 'mRvAddLocation'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_srl_recycler_add_location, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvEmptyBg = Utils.findRequiredViewAsType(source, R.id.main_tv_add_location_empty_bg, "field 'mTvEmptyBg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAddLocationActivity target = this.target;
    // target is cleared just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAddLocation = null;
    target.mTvAddLocation = null;
    target.mRvAddLocation = null;
    target.mRefreshLayout = null;
    target.mTvEmptyBg = null;

    // The stored button reference lets unbind remove the click listener, so the view no longer
    // calls into the released activity.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
