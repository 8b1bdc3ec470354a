/*
 * Binds FeedContentView's five views by id and clears them on unbind. The one-argument constructor
 * uses the view as its own search root, so its layout must already be inflated. A missing id
 * throws, as does a view of another type, such as a plain TextView where RadiusTextView is
 * expected.
 */
package com.bradabex.hongbao.module.feed.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;

public class FeedContentView_ViewBinding implements Unbinder {
  private FeedContentView target;

  @UiThread
  public FeedContentView_ViewBinding(FeedContentView target) {
    this(target, target);
  }

  @UiThread
  public FeedContentView_ViewBinding(FeedContentView target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.feed_tv_content, "field 'mTvContent'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.feed_tv_location, "field 'mTvLocation'", RadiusTextView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.feed_tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.feed_tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mTvViewNum = Utils.findRequiredViewAsType(source, R.id.feed_tv_view_num, "field 'mTvViewNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedContentView target = this.target;
    // Unbinding twice throws because target is nulled on the first call. Afterwards the view's
    // bound fields are null, so its setters must not be called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvLocation = null;
    target.mTvCommentNum = null;
    target.mTvLikeNum = null;
    target.mTvViewNum = null;
  }
}
