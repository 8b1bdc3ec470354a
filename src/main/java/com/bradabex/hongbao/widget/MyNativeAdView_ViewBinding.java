/*
 * Binds and releases MyNativeAdView's five ButterKnife fields. The constructor looks up each id in
 * the source view and casts it to the field's type, and unbind clears the fields again. The
 * one-argument constructor searches the target view itself. Calling unbind twice throws, because
 * the first call clears the target reference.
 */
package com.bradabex.hongbao.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class MyNativeAdView_ViewBinding implements Unbinder {
  private MyNativeAdView target;

  @UiThread
  public MyNativeAdView_ViewBinding(MyNativeAdView target) {
    this(target, target);
  }

  @UiThread
  public MyNativeAdView_ViewBinding(MyNativeAdView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so every
    // inflated ad layout must contain all five ids, including the ad mark.
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.common_tv_ad_desc, "field 'mTvDesc'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.common_tv_ad_source, "field 'mTvSource'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.common_iv_ad_image, "field 'mIvImage'", ImageView.class);
    target.mIvDislike = Utils.findRequiredViewAsType(source, R.id.common_iv_ad_dislike, "field 'mIvDislike'", ImageView.class);
    target.mTvMark = Utils.findRequiredViewAsType(source, R.id.common_tv_ad_mark, "field 'mTvMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNativeAdView target = this.target;
    // The target reference is the only marker of a live binding, so its null value is what signals
    // an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDesc = null;
    target.mTvSource = null;
    target.mIvImage = null;
    target.mIvDislike = null;
    target.mTvMark = null;
  }
}
