/*
 * Connects BlindBoxAffirmDialog's fields and close handler to views in the inflated layout, and
 * undoes that on unbind. The constructor finds the goods image and take text by id. It fails when
 * either is absent or has the wrong type. It wraps close-icon clicks in a debouncing listener that
 * calls onCloseClick. unbind clears the target first, so a second call throws, then nulls the
 * fields and detaches the listener.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxAffirmDialog_ViewBinding implements Unbinder {
  private BlindBoxAffirmDialog target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View viewClose;

  @UiThread
  public BlindBoxAffirmDialog_ViewBinding(BlindBoxAffirmDialog target, View source) {
    this.target = target;

    View view;
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.blind_box_riv_affirm_dialog_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvTake = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_affirm_dialog_take, "field 'mTvTake'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blind_box_iv_affirm_dialog_close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxAffirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoods = null;
    target.mTvTake = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
