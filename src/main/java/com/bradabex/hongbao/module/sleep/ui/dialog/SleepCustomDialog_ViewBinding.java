/*
 * Binds SleepCustomDialog's six view fields from the dialog's content view by id and clears them
 * again on unbind. The constructor must run before any field is used, and after unbind the dialog
 * no longer holds its views.
 */
package com.bradabex.hongbao.module.sleep.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.VipRewardView;

public class SleepCustomDialog_ViewBinding implements Unbinder {
  private SleepCustomDialog target;

  @UiThread
  public SleepCustomDialog_ViewBinding(SleepCustomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain all six views.
    target.mSleepTvTitle = Utils.findRequiredViewAsType(source, R.id.sleep_tv_title, "field 'mSleepTvTitle'", TextView.class);
    target.mSleepTvContent = Utils.findRequiredViewAsType(source, R.id.sleep_tv_content, "field 'mSleepTvContent'", TextView.class);
    target.mSleepTvExchangePromptly = Utils.findRequiredViewAsType(source, R.id.sleep_tv_exchange_promptly, "field 'mSleepTvExchangePromptly'", TextView.class);
    target.mSleepTvExchangeLater = Utils.findRequiredViewAsType(source, R.id.sleep_tv_exchange_later, "field 'mSleepTvExchangeLater'", TextView.class);
    target.mSleepTvConvertibleProportion = Utils.findRequiredViewAsType(source, R.id.sleep_tv_convertible_proportion, "field 'mSleepTvConvertibleProportion'", TextView.class);
    target.mVipViewDialogSleep = Utils.findRequiredViewAsType(source, R.id.main_vip_view_dialog_sleep, "field 'mVipViewDialogSleep'", VipRewardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepCustomDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSleepTvTitle = null;
    target.mSleepTvContent = null;
    target.mSleepTvExchangePromptly = null;
    target.mSleepTvExchangeLater = null;
    target.mSleepTvConvertibleProportion = null;
    target.mVipViewDialogSleep = null;
  }
}
