/*
 * Connects the storage list fragment to its layout. The constructor looks up the check-all label,
 * tick image, bottom bar and recycle-sum text, and wires four buttons to onViewClicked; unbind
 * undoes all of this. The fragment's bound fields are only valid between the two, and unbind may
 * run once.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;

public class BlindBoxStorageListFragment_ViewBinding implements Unbinder {
  private BlindBoxStorageListFragment target;

  private View viewRtvCheckAll;

  private View viewTvCheckAll;

  private View viewRecycle;

  private View viewTake;

  /**
   * findRequiredView throws if an id is absent from the layout, so every one of these views must
   * exist. The check-all label is both a bound field and a click target.
   */
  @UiThread
  public BlindBoxStorageListFragment_ViewBinding(final BlindBoxStorageListFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.blind_box_rtv_storage_check_all, "field 'mTvCheckAll' and method 'onViewClicked'");
    target.mTvCheckAll = Utils.castView(view, R.id.blind_box_rtv_storage_check_all, "field 'mTvCheckAll'", RadiusTextView.class);
    viewRtvCheckAll = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvCheckAll = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_storage_check_all, "field 'mIvCheckAll'", ImageView.class);
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.blind_box_cl_storage_bottom, "field 'mClBottom'", ConstraintLayout.class);
    target.mTvRecycleSum = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_storage_recycle_sum, "field 'mTvRecycleSum'", TextView.class);
    // This id has no field, only a click handler, so only the View is kept for later unbinding.
    view = Utils.findRequiredView(source, R.id.blind_box_tv_storage_check_all, "method 'onViewClicked'");
    viewTvCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_tv_storage_recycle, "method 'onViewClicked'");
    viewRecycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_tv_storage_take, "method 'onViewClicked'");
    viewTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. The fields are nulled, which the fragment's
   * null checks in updateCheckAllState expect, and the listeners are removed so the views stop
   * calling back.
   */
  @Override
  @CallSuper
  public void unbind() {
    BlindBoxStorageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCheckAll = null;
    target.mIvCheckAll = null;
    target.mClBottom = null;
    target.mTvRecycleSum = null;

    viewRtvCheckAll.setOnClickListener(null);
    viewRtvCheckAll = null;
    viewTvCheckAll.setOnClickListener(null);
    viewTvCheckAll = null;
    viewRecycle.setOnClickListener(null);
    viewRecycle = null;
    viewTake.setOnClickListener(null);
    viewTake = null;
  }
}
