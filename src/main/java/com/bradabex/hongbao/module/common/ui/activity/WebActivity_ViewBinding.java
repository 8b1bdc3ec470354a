/*
 * ButterKnife binder for WebActivity. The constructor fills five view fields by id and wires
 * debounced clicks on the toolbar back view to back(v) and on the close view to close(). The two
 * clicked views are kept only here, so that unbind can detach their listeners after clearing the
 * activity's fields. A required view that is missing makes binding fail with an exception.
 */
package com.bradabex.hongbao.module.common.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View backView;

  private View closeView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Searches from the window's decor view, so the content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.mFlWebRoot = Utils.findRequiredViewAsType(source, R.id.common_fl_web_container, "field 'mFlWebRoot'", FrameLayout.class);
    target.mFlBannerAd = Utils.findRequiredViewAsType(source, R.id.common_fl_web_ad_container, "field 'mFlBannerAd'", FrameLayout.class);
    target.mVgToolbar = Utils.findRequiredViewAsType(source, R.id.common_fl_web_toolbar, "field 'mVgToolbar'", ViewGroup.class);
    target.mLavArticle = Utils.findRequiredViewAsType(source, R.id.common_lav_web_article_progress, "field 'mLavArticle'", LottieAnimationView.class);
    target.mTvArticleReward = Utils.findRequiredViewAsType(source, R.id.common_tv_web_article_reward, "field 'mTvArticleReward'", TextView.class);
    // This view is found only for its click handler; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.base_toolbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, to match the signature of back(View).
        target.back(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_iv_web_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlWebRoot = null;
    target.mFlBannerAd = null;
    target.mVgToolbar = null;
    target.mLavArticle = null;
    target.mTvArticleReward = null;

    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
