/*
 * Binds WithdrawGuideView's three view fields and attaches click listeners to the next and got-it
 * buttons, each forwarding to target.onViewClicked. The listeners are ButterKnife
 * DebouncingOnClickListener instances, so a tap that comes while a previous click is still being
 * handled is ignored. The clicked views are kept in fields so that unbind can detach their
 * listeners. unbind may run once; a second call throws.
 */
package com.bradabex.hongbao.module.mine.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.bradabex.hongbao.R;

public class WithdrawGuideView_ViewBinding implements Unbinder {
  private WithdrawGuideView target;

  /**
   * Kept only so that unbind can remove this button's listener.
   */
  private View viewNext;

  private View viewGotIt;

  @UiThread
  public WithdrawGuideView_ViewBinding(WithdrawGuideView target) {
    this(target, target);
  }

  @UiThread
  public WithdrawGuideView_ViewBinding(final WithdrawGuideView target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mine_tv_withdraw_guide_content_one, "field 'mTvContent'", RadiusTextView.class);
    target.mGuideOne = Utils.findRequiredViewAsType(source, R.id.mine_group_withdraw_guide_one, "field 'mGuideOne'", Group.class);
    target.mGroupTwo = Utils.findRequiredViewAsType(source, R.id.mine_group_withdraw_guide_two, "field 'mGroupTwo'", Group.class);
    View view;
    // A required lookup, so a missing button id fails here at binding time rather than when the
    // button is clicked.
    view = Utils.findRequiredView(source, R.id.mine_iv_withdraw_guide_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_iv_withdraw_guide_got_it, "method 'onViewClicked'");
    viewGotIt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawGuideView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mGuideOne = null;
    target.mGroupTwo = null;

    // Listeners are removed before the references are dropped, so the buttons stop holding objects
    // that point back to the guide view.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewGotIt.setOnClickListener(null);
    viewGotIt = null;
  }
}
