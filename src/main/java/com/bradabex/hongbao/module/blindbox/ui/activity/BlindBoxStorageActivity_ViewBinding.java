/*
 * Connects BlindBoxStorageActivity to its layout. The constructor looks up seven views by id and
 * stores six of them in the activity's fields. It also routes clicks on the four buttons and the
 * red-packet view to onViewClicked. Each clickable view is kept here as well, so unbind can still
 * detach its listener after the activity's fields are cleared. unbind may run once; it empties
 * every field and listener the constructor set.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.flyco.tablayout.SlidingTabLayout;

public class BlindBoxStorageActivity_ViewBinding implements Unbinder {
  private BlindBoxStorageActivity target;

  private View viewGet;

  private View viewTake;

  private View viewFinish;

  private View viewRecycle;

  private View viewRedPacket;

  @UiThread
  public BlindBoxStorageActivity_ViewBinding(BlindBoxStorageActivity target) {
    // Binding from the activity uses its window's decor view as the root under which every id is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlindBoxStorageActivity_ViewBinding(final BlindBoxStorageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description string when the id is absent, and castView
    // throws if the view is not a RadiusTextView, so a layout mismatch fails here rather than
    // later.
    view = Utils.findRequiredView(source, R.id.blind_box_rtv_storage_get, "field 'mTvGet' and method 'onViewClicked'");
    target.mTvGet = Utils.castView(view, R.id.blind_box_rtv_storage_get, "field 'mTvGet'", RadiusTextView.class);
    viewGet = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession before forwarding one
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_rtv_storage_take, "field 'mTvTake' and method 'onViewClicked'");
    target.mTvTake = Utils.castView(view, R.id.blind_box_rtv_storage_take, "field 'mTvTake'", RadiusTextView.class);
    viewTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_rtv_storage_finish, "field 'mTvFinish' and method 'onViewClicked'");
    target.mTvFinish = Utils.castView(view, R.id.blind_box_rtv_storage_finish, "field 'mTvFinish'", RadiusTextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.blind_box_rtv_storage_recycle, "field 'mTvRecycle' and method 'onViewClicked'");
    target.mTvRecycle = Utils.castView(view, R.id.blind_box_rtv_storage_recycle, "field 'mTvRecycle'", RadiusTextView.class);
    viewRecycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStlType = Utils.findRequiredViewAsType(source, R.id.blind_box_stl_storage_type, "field 'mStlType'", SlidingTabLayout.class);
    target.mVpType = Utils.findRequiredViewAsType(source, R.id.blind_box_vp_storage_type, "field 'mVpType'", ViewPager.class);
    // The red-packet view gets a click listener but no activity field.
    view = Utils.findRequiredView(source, R.id.blind_box_iv_storage_red_packet, "method 'onViewClicked'");
    viewRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxStorageActivity target = this.target;
    // A second call fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGet = null;
    target.mTvTake = null;
    target.mTvFinish = null;
    target.mTvRecycle = null;
    target.mStlType = null;
    target.mVpType = null;

    // Clearing the listeners stops the views from holding references back to the activity through
    // the anonymous listeners.
    viewGet.setOnClickListener(null);
    viewGet = null;
    viewTake.setOnClickListener(null);
    viewTake = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewRecycle.setOnClickListener(null);
    viewRecycle = null;
    viewRedPacket.setOnClickListener(null);
    viewRedPacket = null;
  }
}
