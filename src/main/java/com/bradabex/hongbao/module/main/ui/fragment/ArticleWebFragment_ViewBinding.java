/*
 * ButterKnife binding for ArticleWebFragment. The constructor finds the web layout container in
 * the source view and stores it in mFlLayout. unbind nulls that field once and throws
 * IllegalStateException on a repeat call.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ArticleWebFragment_ViewBinding implements Unbinder {
  private ArticleWebFragment target;

  @UiThread
  public ArticleWebFragment_ViewBinding(ArticleWebFragment target, View source) {
    this.target = target;

    target.mFlLayout = Utils.findRequiredViewAsType(source, R.id.main_fl_article_web_layout, "field 'mFlLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlLayout = null;
  }
}
