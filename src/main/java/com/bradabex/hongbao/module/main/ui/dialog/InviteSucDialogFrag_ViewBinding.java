/*
 * Attaches InviteSucDialogFrag's nine view fields to the inflated layout and sends taps on the
 * acknowledgement button to onISeeClick. Only that button gets a listener, so it is the only view
 * kept for unbind. The constructor throws when a required id is missing or holds a view of another
 * type.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.bradabex.hongbao.R;

public class InviteSucDialogFrag_ViewBinding implements Unbinder {
  private InviteSucDialogFrag target;

  private View iSeeView;

  @UiThread
  public InviteSucDialogFrag_ViewBinding(InviteSucDialogFrag target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_invite_success_content, "field 'mTvContent'", TextView.class);
    // The button is both a field and a click target, so it is found once, cast into mTvISee, and
    // given the listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.main_tv_invite_success_i_see, "field 'mTvISee' and method 'onISeeClick'");
    target.mTvISee = Utils.castView(view, R.id.main_tv_invite_success_i_see, "field 'mTvISee'", RadiusTextView.class);
    iSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view argument is dropped because onISeeClick takes none, and the debouncing listener
        // suppresses rapid repeat taps.
        target.onISeeClick();
      }
    });
    target.mTvAdDesc = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_invite_suc_ad_desc, "field 'mTvAdDesc'", TextView.class);
    target.mIvAdImg = Utils.findRequiredViewAsType(source, R.id.main_iv_dialog_invite_suc_ad_img, "field 'mIvAdImg'", ImageView.class);
    target.mIvAdSource = Utils.findRequiredViewAsType(source, R.id.main_iv_dialog_invite_suc_ad_source, "field 'mIvAdSource'", ImageView.class);
    target.mTvAdTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_invite_suc_ad_title, "field 'mTvAdTitle'", TextView.class);
    target.mTvAdButton = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_invite_suc_ad_button, "field 'mTvAdButton'", RadiusTextView.class);
    target.mClAd = Utils.findRequiredViewAsType(source, R.id.main_cl_dialog_invite_success_ad, "field 'mClAd'", ConstraintLayout.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_invite_suc_notice, "field 'mTvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteSucDialogFrag target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the dialog's enableISee find mTvISee unbound and return early.
    target.mTvContent = null;
    target.mTvISee = null;
    target.mTvAdDesc = null;
    target.mIvAdImg = null;
    target.mIvAdSource = null;
    target.mTvAdTitle = null;
    target.mTvAdButton = null;
    target.mClAd = null;
    target.mTvNotice = null;

    iSeeView.setOnClickListener(null);
    iSeeView = null;
  }
}
