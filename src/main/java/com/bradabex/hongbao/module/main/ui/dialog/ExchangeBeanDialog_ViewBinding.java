/*
 * Binds ExchangeBeanDialog's six view fields by id from the inflated layout and clears them again
 * in unbind. No click listeners are attached here; the dialog sets its button listeners itself in
 * initData.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ExchangeBeanDialog_ViewBinding implements Unbinder {

  private ExchangeBeanDialog target;

  @UiThread
  public ExchangeBeanDialog_ViewBinding(ExchangeBeanDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, so the
    // layout must hold all six views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_exchange_bean_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_exchange_bean_count, "field 'mTvCount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_exchange_bean_price, "field 'mTvPrice'", TextView.class);
    target.mRtvLeft = Utils.findRequiredViewAsType(source, R.id.main_rtv_dialog_exchange_bean_left, "field 'mRtvLeft'", TextView.class);
    target.mRtvRight = Utils.findRequiredViewAsType(source, R.id.main_rtv_dialog_exchange_bean_right, "field 'mRtvRight'", TextView.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.main_iv_dialog_exchange_bean_title, "field 'mIvTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeBeanDialog target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the bound views.
    target.mTvTitle = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.mRtvLeft = null;
    target.mRtvRight = null;
    target.mIvTitle = null;
  }
}
