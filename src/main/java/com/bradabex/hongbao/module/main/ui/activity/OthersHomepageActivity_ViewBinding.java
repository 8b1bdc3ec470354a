/*
 * Binds OthersHomepageActivity's no-data label from a root view and clears it on unbind; the
 * one-argument constructor uses the window's decor view as that root.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class OthersHomepageActivity_ViewBinding implements Unbinder {
  private OthersHomepageActivity target;

  @UiThread
  public OthersHomepageActivity_ViewBinding(OthersHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthersHomepageActivity_ViewBinding(OthersHomepageActivity target, View source) {
    this.target = target;

    // Fails with an error naming mTvNoData if the id is missing or is not a TextView.
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.main_tv_others_homepage_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OthersHomepageActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoData = null;
  }
}
