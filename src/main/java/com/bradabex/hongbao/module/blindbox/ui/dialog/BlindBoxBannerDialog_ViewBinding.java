/*
 * Hooks the banner dialog's close icon to onViewClicked through a debouncing listener, and
 * detaches it on unbind. The target reference is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxBannerDialog_ViewBinding implements Unbinder {
  private BlindBoxBannerDialog target;

  private View viewClose;

  @UiThread
  public BlindBoxBannerDialog_ViewBinding(BlindBoxBannerDialog target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks the close icon.
    view = Utils.findRequiredView(source, R.id.blind_box_iv_banner_dialog_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxBannerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
