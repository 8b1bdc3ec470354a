/*
 * Connects DialogAdView's five annotated fields to the views in its layout, and clears them again.
 * The constructor looks up each id in the source view and casts it to the field's type. unbind
 * drops the target and nulls the fields, and it may run only once.
 */
package com.bradabex.hongbao.module.main.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.bradabex.hongbao.R;

public class DialogAdView_ViewBinding implements Unbinder {

  private DialogAdView target;

  /**
   * Uses the target itself as the view to search, which fits DialogAdView because it inflates its
   * layout into itself.
   */
  @UiThread
  public DialogAdView_ViewBinding(DialogAdView target) {
    this(target, target);
  }

  @UiThread
  public DialogAdView_ViewBinding(DialogAdView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that message.
    target.mTvAdDesc = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_invite_suc_ad_desc, "field 'mTvAdDesc'", TextView.class);
    target.mIvAdImg = Utils.findRequiredViewAsType(source, R.id.main_iv_dialog_invite_suc_ad_img, "field 'mIvAdImg'", ImageView.class);
    target.mIvAdSource = Utils.findRequiredViewAsType(source, R.id.main_iv_dialog_invite_suc_ad_source, "field 'mIvAdSource'", ImageView.class);
    target.mTvAdTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_invite_suc_ad_title, "field 'mTvAdTitle'", TextView.class);
    target.mTvAdButton = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_invite_suc_ad_button, "field 'mTvAdButton'", RadiusTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogAdView target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAdDesc = null;
    target.mIvAdImg = null;
    target.mIvAdSource = null;
    target.mTvAdTitle = null;
    target.mTvAdButton = null;
  }
}
