/*
 * Looks up every view that NovicesRewardFragment needs by id in the inflated root, casts each to
 * its field type and wires the clicks. The text button and the reward image both call
 * onDrawReward, and the close image calls onClose. unbind reverses this: it nulls the fragment's
 * fields and detaches the three listeners. It can be called only once, because the target is
 * cleared first and a second call throws.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bradabex.hongbao.R;

public class NovicesRewardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first thing in unbind; that null is how a repeated unbind is detected.
   */
  private NovicesRewardFragment target;

  /**
   * The three clickable views are held here only so unbind can remove their listeners.
   */
  private View viewClose;

  private View viewGetRewardText;

  private View viewGetRewardImage;

  @UiThread
  public NovicesRewardFragment_ViewBinding(NovicesRewardFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails right away if the id is missing or the view has another type, and
    // the quoted text names the field in that error.
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.main_cl_novices_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mClBg = Utils.findRequiredViewAsType(source, R.id.main_cl_dialog_novices_reward_bg, "field 'mClBg'", ConstraintLayout.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.main_iv_dialog_novices_reward_title, "field 'mIvTitle'", ImageView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_novices_reward_gold_reward, "field 'mTvReward'", TextView.class);
    target.mTvBlindBoxReward = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_novices_reward_blindbox_reward, "field 'mTvBlindBoxReward'", TextView.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_novices_reward_agreement, "field 'mTvAgreement'", TextView.class);
    target.mIvTips = Utils.findRequiredViewAsType(source, R.id.main_iv_dialog_novices_tips_withdraw, "field 'mIvTips'", ImageView.class);
    // Looked up once and used twice: it is cast for the mTvButton field and it carries the
    // onDrawReward listener.
    view = Utils.findRequiredView(source, R.id.main_tv_dialog_novices_reward_get_reward, "field 'mTvButton' and method 'onDrawReward'");
    target.mTvButton = Utils.castView(view, R.id.main_tv_dialog_novices_reward_get_reward, "field 'mTvButton'", TextView.class);
    viewGetRewardText = view;
    // The debouncing listener drops a click that arrives too soon after another, so a double tap
    // calls onDrawReward once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrawReward();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_dialog_novices_reward_close, "field 'mIvClose' and method 'onClose'");
    target.mIvClose = Utils.castView(view, R.id.main_iv_dialog_novices_reward_close, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.main_group_dialog_novices_reward, "field 'mGroup'", Group.class);
    target.mFlAdContainer = Utils.findRequiredViewAsType(source, R.id.main_fl_dialog_novices_ad_container, "field 'mFlAdContainer'", TTNativeAdView.class);
    // The reward image has no field in the fragment, so only its listener is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.main_iv_dialog_novices_reward_get_reward, "method 'onDrawReward'");
    viewGetRewardImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrawReward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NovicesRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClRoot = null;
    target.mClBg = null;
    target.mIvTitle = null;
    target.mTvReward = null;
    target.mTvBlindBoxReward = null;
    target.mTvAgreement = null;
    target.mIvTips = null;
    target.mTvButton = null;
    target.mIvClose = null;
    target.mGroup = null;
    target.mFlAdContainer = null;

    // Removing the listeners stops the views from keeping this binding, and through it the
    // fragment, reachable.
    viewGetRewardText.setOnClickListener(null);
    viewGetRewardText = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewGetRewardImage.setOnClickListener(null);
    viewGetRewardImage = null;
  }
}
