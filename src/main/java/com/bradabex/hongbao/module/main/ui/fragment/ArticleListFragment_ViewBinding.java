/*
 * ButterKnife binding for ArticleListFragment. The constructor finds the status-bar view, title
 * image and article container in the source view and stores them in the fragment's fields, and
 * unbind nulls the same three fields. The findRequiredView calls throw if an id is missing from
 * the inflated layout.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ArticleListFragment_ViewBinding implements Unbinder {
  private ArticleListFragment target;

  @UiThread
  public ArticleListFragment_ViewBinding(ArticleListFragment target, View source) {
    this.target = target;

    target.mViewStatus = Utils.findRequiredView(source, R.id.base_status_bar, "field 'mViewStatus'");
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.main_iv_article_title_bg, "field 'mIvTitle'", ImageView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.main_fl_article_container, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatus = null;
    target.mIvTitle = null;
    target.mFlContainer = null;
  }
}
