/*
 * Binds TabDialogFragment's pager field and routes its close button through a
 * DebouncingOnClickListener to onCloseClick. unbind releases both and can only run once.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class TabDialogFragment_ViewBinding implements Unbinder {
  private TabDialogFragment target;

  /**
   * The close view is kept so unbind can detach its listener.
   */
  private View closeView;

  @UiThread
  public TabDialogFragment_ViewBinding(TabDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mVpTab = Utils.findRequiredViewAsType(source, R.id.main_vp_tab, "field 'mVpTab'", UltraViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_iv_tab_dialog_close, "method 'onCloseClick'");
    closeView = view;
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
    TabDialogFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpTab = null;

    // Detaching the listener stops the view from calling back into the fragment after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
