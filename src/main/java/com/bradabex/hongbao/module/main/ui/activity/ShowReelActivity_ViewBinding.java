/*
 * Binds the back ImageView into ShowReelActivity.mIvBack and routes its debounced clicks to
 * onBackClick. unbind clears the field and listener and throws if it is called a second time.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ShowReelActivity_ViewBinding implements Unbinder {
  private ShowReelActivity target;

  private View backView;

  @UiThread
  public ShowReelActivity_ViewBinding(ShowReelActivity target) {
    // With no explicit source view, the lookup runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowReelActivity_ViewBinding(final ShowReelActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is found once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.main_iv_showreel_back, "field 'mIvBack' and method 'onBackClick'");
    target.mIvBack = Utils.castView(view, R.id.main_iv_showreel_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowReelActivity target = this.target;
    // target is nulled right after this check, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
