/*
 * Connects NoAdGoldDialog to its inflated layout. It looks up the content text, the get button and
 * the close icon, where the get button serves both as a field and as a click target. Both clicks
 * go through debouncing listeners to onViewClicked, and unbind clears all of it.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class NoAdGoldDialog_ViewBinding implements Unbinder {
  private NoAdGoldDialog target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewGet;

  private View viewClose;

  @UiThread
  public NoAdGoldDialog_ViewBinding(NoAdGoldDialog target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.main_tv_no_ad_gold_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_tv_no_ad_gold_get, "field 'mTvGet' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView and fails with the field name if
    // it is not.
    target.mTvGet = Utils.castView(view, R.id.main_tv_no_ad_gold_get, "field 'mTvGet'", TextView.class);
    viewGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_no_ad_gold_close, "method 'onViewClicked'");
    viewClose = view;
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
    NoAdGoldDialog target = this.target;
    // Calling unbind twice throws rather than clearing stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvGet = null;

    viewGet.setOnClickListener(null);
    viewGet = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
