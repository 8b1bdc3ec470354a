/*
 * Binds InputInviteActivity's input, draw button and rule views to its fields, and routes
 * draw-button clicks to onDrawClick. unbind clears the fields and the listener exactly once and
 * throws if it is called again.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusEditText;
import com.bradabex.hongbao.R;

public class InputInviteActivity_ViewBinding implements Unbinder {
  private InputInviteActivity target;

  private View drawView;

  @UiThread
  public InputInviteActivity_ViewBinding(InputInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInviteActivity_ViewBinding(final InputInviteActivity target, View source) {
    this.target = target;

    View view;
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.mine_et_input_invite, "field 'mEtInput'", RadiusEditText.class);
    // A single lookup serves both the mTvDraw field and the click method, so the same view is cast
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.mine_tv_input_invite_draw, "field 'mTvDraw' and method 'onDrawClick'");
    // castView throws if the found view is not a TextView.
    target.mTvDraw = Utils.castView(view, R.id.mine_tv_input_invite_draw, "field 'mTvDraw'", TextView.class);
    drawView = view;
    // Debouncing drops a quick second tap, so the code is not submitted twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawClick();
      }
    });
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.mine_tv_input_invite_rule, "field 'mTvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInviteActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mTvDraw = null;
    target.mTvRule = null;

    // The click listener is cleared so the detached button no longer holds the activity.
    drawView.setOnClickListener(null);
    drawView = null;
  }
}
