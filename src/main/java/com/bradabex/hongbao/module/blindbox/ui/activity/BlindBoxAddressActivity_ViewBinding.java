/*
 * Wires the address list screen's add button to onAddAddressClick through a debouncing listener,
 * finding the button under the window's decor view, and detaches that listener on unbind.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxAddressActivity_ViewBinding implements Unbinder {
  private BlindBoxAddressActivity target;

  private View addView;

  @UiThread
  public BlindBoxAddressActivity_ViewBinding(BlindBoxAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlindBoxAddressActivity_ViewBinding(final BlindBoxAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.blind_box_fl_address_add, "method 'onAddAddressClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAddressClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxAddressActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the listener releases the anonymous class's hold on the screen.
    addView.setOnClickListener(null);
    addView = null;
  }
}
