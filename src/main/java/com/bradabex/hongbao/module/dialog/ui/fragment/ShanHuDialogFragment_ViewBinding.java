/*
 * Binds ShanHuDialogFragment's views from an inflated layout and wires the close icon to
 * onCloseClick. The constructor looks up each view id and writes the matching fragment field;
 * ButterKnife's required-view lookups fail if an id is missing or has the wrong type. unbind
 * reverses this by nulling the fields and removing the click listener.
 */
package com.bradabex.hongbao.module.dialog.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.tz.sdk.core.ui.ADContainer;

public class ShanHuDialogFragment_ViewBinding implements Unbinder {
  private ShanHuDialogFragment target;

  private View closeView;

  @UiThread
  public ShanHuDialogFragment_ViewBinding(final ShanHuDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_iv_shan_hu_close, "field 'mIvClose' and method 'onCloseClick'");
    target.mIvClose = Utils.castView(view, R.id.dialog_iv_shan_hu_close, "field 'mIvClose'", ImageView.class);
    // The close view is kept so that unbind can detach its listener later.
    closeView = view;
    // The debouncing listener drops a click that comes too soon after one it has just handled, so
    // a fast double tap does not open two confirmation alerts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.dialog_tv_shan_hu_gold, "field 'mTvGold'", TextView.class);
    target.mADContainer = Utils.findRequiredViewAsType(source, R.id.dialog_ad_container_shanhu, "field 'mADContainer'", ADContainer.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.dialog_iv_shanhu_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_shanhu_title, "field 'mTvTitle'", TextView.class);
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.dialog_tv_shanhu_button, "field 'mTvButton'", TextView.class);
    target.mViewShade = Utils.findRequiredView(source, R.id.dialog_view_shanhu_shade, "field 'mViewShade'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShanHuDialogFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvGold = null;
    target.mADContainer = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvButton = null;
    target.mViewShade = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
