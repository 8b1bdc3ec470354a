/*
 * Butter Knife binding that finds the empty-state TextView of LikeVideoActivity and clears it on
 * unbind. The lookup is required, so the layout must contain that id.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class LikeVideoActivity_ViewBinding implements Unbinder {
  private LikeVideoActivity target;

  @UiThread
  public LikeVideoActivity_ViewBinding(LikeVideoActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeVideoActivity_ViewBinding(LikeVideoActivity target, View source) {
    this.target = target;

    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.main_tv_like_video_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeVideoActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmpty = null;
  }
}
