/*
 * Binds KsVideoActivity's back icon both as the mIvBack field and as the click target for
 * onKsVideoClick. unbind undoes both bindings and may be called only once.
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

public class KsVideoActivity_ViewBinding implements Unbinder {
  private KsVideoActivity target;

  private View backView;

  @UiThread
  public KsVideoActivity_ViewBinding(KsVideoActivity target) {
    // Uses the decor view, so the icon can be found anywhere in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KsVideoActivity_ViewBinding(final KsVideoActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both bindings; castView then checks that the view is an ImageView
    // and throws IllegalStateException otherwise.
    view = Utils.findRequiredView(source, R.id.main_iv_ks_video_back, "field 'mIvBack' and method 'onKsVideoClick'");
    target.mIvBack = Utils.castView(view, R.id.main_iv_ks_video_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // Debouncing drops a second tap that arrives before the listener re-enables, so a double tap
    // calls onKsVideoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKsVideoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KsVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;

    // Clearing the listener releases the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
