/*
 * Butter Knife binding that finds the like overlay and the back button in the activity's views and
 * wires the back button to onBackClick. unbind clears both fields and the click listener, and it
 * may be called only once.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.VideoLikeView;

public class LikeSmallVideoActivity_ViewBinding implements Unbinder {
  private LikeSmallVideoActivity target;

  private View backView;

  @UiThread
  public LikeSmallVideoActivity_ViewBinding(LikeSmallVideoActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeSmallVideoActivity_ViewBinding(final LikeSmallVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mLikeViewRoot = Utils.findRequiredViewAsType(source, R.id.main_like_view_small_video_root, "field 'mLikeViewRoot'", VideoLikeView.class);
    // The back button is bound both as a field and as a click target, so the found view is kept in
    // backView for unbind.
    view = Utils.findRequiredView(source, R.id.mine_iv_small_video_back, "field 'mIvBack' and method 'onBackClick'");
    target.mIvBack = Utils.castView(view, R.id.mine_iv_small_video_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps before they reach onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeSmallVideoActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLikeViewRoot = null;
    target.mIvBack = null;

    // Detaching the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
