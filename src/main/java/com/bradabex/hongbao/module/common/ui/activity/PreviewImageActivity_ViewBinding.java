/*
 * ButterKnife binder for PreviewImageActivity. The constructor finds the pager, the indicator and
 * the background-change view by id, fills the activity's fields and wires a debounced click on the
 * button to onBgChangeClick. unbind clears those fields and the listener, and works only once per
 * binding.
 */
package com.bradabex.hongbao.module.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
  private PreviewImageActivity target;

  private View bgChangeView;

  @UiThread
  public PreviewImageActivity_ViewBinding(PreviewImageActivity target) {
    // With no root given, the search starts at the window's decor view, so the content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewImageActivity_ViewBinding(final PreviewImageActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.preview_image_vp_content, "field 'mViewPager'", ViewPager.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.preview_image_tv_indicator, "field 'mTextView'", TextView.class);
    // One view serves both the mTvBgChange field and the click handler, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.preview_image_rtv_bg_change, "field 'mTvBgChange' and method 'onBgChangeClick'");
    target.mTvBgChange = Utils.castView(view, R.id.preview_image_rtv_bg_change, "field 'mTvBgChange'", TextView.class);
    // Kept here so that unbind can detach the click listener after the activity's field is
    // cleared.
    bgChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBgChangeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTextView = null;
    target.mTvBgChange = null;

    bgChangeView.setOnClickListener(null);
    bgChangeView = null;
  }
}
