/*
 * Binds PocketListFragment's no-data layout and jump icon by id and sends clicks on the icon to
 * onViewClicked through a debouncing listener. unbind nulls both fields and removes the listener.
 * A second unbind throws, because the target is already cleared.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class PocketListFragment_ViewBinding implements Unbinder {
  private PocketListFragment target;

  private View viewJump;

  @UiThread
  public PocketListFragment_ViewBinding(PocketListFragment target, View source) {
    this.target = target;

    View view;
    target.mClNoData = Utils.findRequiredViewAsType(source, R.id.main_cl_pocket_no_data, "field 'mClNoData'", ConstraintLayout.class);
    // The jump icon is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.main_iv_pocket_jump, "field 'mIvJump' and method 'onViewClicked'");
    target.mIvJump = Utils.castView(view, R.id.main_iv_pocket_jump, "field 'mIvJump'", ImageView.class);
    viewJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PocketListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClNoData = null;
    target.mIvJump = null;

    // The listener is detached so the icon no longer refers to the fragment.
    viewJump.setOnClickListener(null);
    viewJump = null;
  }
}
