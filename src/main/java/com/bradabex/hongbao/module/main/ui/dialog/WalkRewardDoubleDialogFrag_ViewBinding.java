/*
 * Binds the dialog's eight views by id into its fields with ButterKnife, and wires the close icon
 * to iSeeClick and the double button to onDoubleClick. The constructor does all lookups and
 * listener wiring, and unbind undoes them. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class WalkRewardDoubleDialogFrag_ViewBinding implements Unbinder {
  private WalkRewardDoubleDialogFrag target;

  /**
   * Kept only so unbind can detach the close icon's click listener.
   */
  private View closeView;

  private View doubleView;

  @UiThread
  public WalkRewardDoubleDialogFrag_ViewBinding(WalkRewardDoubleDialogFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, and names the field in the message.
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.main_cl_walk_reward_content, "field 'mClRoot'", ConstraintLayout.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_reward_gold, "field 'mTvGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_walk_reward_double_close, "field 'mIvClose' and method 'iSeeClick'");
    target.mIvClose = Utils.castView(view, R.id.main_iv_walk_reward_double_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already handled,
    // so rapid taps do not run iSeeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iSeeClick();
      }
    });
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_reward_double_close, "field 'mTvClose'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_reward_title, "field 'mTvTitle'", TextView.class);
    // The same view is both stored in mTvDouble and given the listener, so the message names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.main_tv_walk_reward_double, "field 'mTvDouble' and method 'onDoubleClick'");
    target.mTvDouble = Utils.castView(view, R.id.main_tv_walk_reward_double, "field 'mTvDouble'", TextView.class);
    doubleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoubleClick();
      }
    });
    target.mTvDoubleLabel = Utils.findRequiredViewAsType(source, R.id.main_tv_walk_reward_double_label, "field 'mTvDoubleLabel'", TextView.class);
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.main_fl_walk_reward_ad_container, "field 'mFlAdContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkRewardDoubleDialogFrag target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is what makes the null check on mFlAdContainer in addAdView stop after
    // unbinding.
    target.mClRoot = null;
    target.mTvGold = null;
    target.mIvClose = null;
    target.mTvClose = null;
    target.mTvTitle = null;
    target.mTvDouble = null;
    target.mTvDoubleLabel = null;
    target.mFlAdContainer = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // listeners.
    closeView.setOnClickListener(null);
    closeView = null;
    doubleView.setOnClickListener(null);
    doubleView = null;
  }
}
