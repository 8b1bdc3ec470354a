/*
 * Binds DividendRuleDialog's rule container and wires the close icon's click to close(). It keeps
 * that icon so unbind can detach its listener.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class DividendRuleDialog_ViewBinding implements Unbinder {

  private DividendRuleDialog target;

  private View viewClose;

  @UiThread
  public DividendRuleDialog_ViewBinding(DividendRuleDialog target, View source) {
    this.target = target;

    target.mLlRule = Utils.findRequiredViewAsType(source, R.id.main_ll_dividend_rule, "field 'mLlRule'", LinearLayout.class);
    View view;
    // The close icon is only a click target; no field of the dialog holds it.
    view = Utils.findRequiredView(source, R.id.main_iv_dividend_partner_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DividendRuleDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRule = null;

    // Detaching the listener keeps later taps from reaching the released dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
