/*
 * Binds FeedAdView's description, source, image and dislike views by id and clears them on unbind.
 * The one-argument constructor searches the view itself, so its content must already be inflated.
 * A missing id or a wrong type throws, and so does a second unbind.
 */
package com.bradabex.hongbao.module.feed.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class FeedAdView_ViewBinding implements Unbinder {
  private FeedAdView target;

  @UiThread
  public FeedAdView_ViewBinding(FeedAdView target) {
    this(target, target);
  }

  @UiThread
  public FeedAdView_ViewBinding(FeedAdView target, View source) {
    this.target = target;

    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.common_tv_ad_desc, "field 'mTvDesc'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.common_tv_ad_source, "field 'mTvSource'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.common_iv_ad_image, "field 'mIvImage'", ImageView.class);
    target.mIvDislike = Utils.findRequiredViewAsType(source, R.id.common_iv_ad_dislike, "field 'mIvDislike'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedAdView target = this.target;
    // target is nulled on the first unbind, which is how a second call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDesc = null;
    target.mTvSource = null;
    target.mIvImage = null;
    target.mIvDislike = null;
  }
}
