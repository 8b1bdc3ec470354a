/*
 * Finds CoolingDialog's OK button and timer view by id in the given root and stores them on the
 * dialog; unbind clears them again and throws if it is called twice. A missing id or a wrong view
 * type makes the lookup throw with the field name.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class CoolingDialog_ViewBinding implements Unbinder {
  private CoolingDialog target;

  @UiThread
  public CoolingDialog_ViewBinding(CoolingDialog target, View source) {
    this.target = target;

    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.main_tv_feed_cooling_ok, "field 'mTvOk'", TextView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.main_tv_feed_cooling_timer, "field 'mTvTimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoolingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOk = null;
    target.mTvTimer = null;
  }
}
