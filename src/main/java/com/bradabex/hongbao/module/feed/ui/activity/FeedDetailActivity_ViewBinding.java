/*
 * Looks up FeedDetailActivity's toolbar, divider and comment-bar views and its scroll-fade
 * dimension from a root view, and clears the view references again in unbind.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class FeedDetailActivity_ViewBinding implements Unbinder {
  private FeedDetailActivity target;

  @UiThread
  public FeedDetailActivity_ViewBinding(FeedDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedDetailActivity_ViewBinding(FeedDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has the wrong
    // type, so the layout must contain all seven views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.base_toolbar_back, "field 'mTvBack'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.base_toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.base_toolbar_divider, "field 'mViewDivider'");
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.feed_ll_detail_comment, "field 'mLlComment'", LinearLayout.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.feed_et_detail_comment, "field 'mEtComment'", EditText.class);
    target.mRtvComment = Utils.findRequiredViewAsType(source, R.id.feed_tv_detail_comment, "field 'mRtvComment'", TextView.class);
    // Reads the dimension as whole pixels, which sets mMaxScrollY for the toolbar fade.
    target.mMaxScrollY = source.getContext().getResources().getDimensionPixelSize(R.dimen.feed_scroll_y_change_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedDetailActivity target = this.target;
    // A second unbind throws because target is set to null first; mMaxScrollY is an int and is
    // left unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvBack = null;
    target.mTvTitle = null;
    target.mViewDivider = null;
    target.mLlComment = null;
    target.mEtComment = null;
    target.mRtvComment = null;
  }
}
