/*
 * Binds FeedAppDownloadFragment's views and click handlers from an inflated layout, and releases
 * them again. The constructor looks up five views by id, then the download view, which serves both
 * as mTvDownload and as the onDownloadClick target, and then the close icon that calls
 * onCloseClick. Both click listeners are debounced. unbind nulls every bound field and listener
 * and may run only once.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;

public class FeedAppDownloadFragment_ViewBinding implements Unbinder {
  private FeedAppDownloadFragment target;

  private View downloadView;

  private View closeView;

  @UiThread
  public FeedAppDownloadFragment_ViewBinding(FeedAppDownloadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.feed_tv_dialog_download_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.feed_tv_dialog_download_desc, "field 'mTvDesc'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.feed_pb_dialog_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.feed_iv_download_app_icon, "field 'mIvAppIcon'", RadiusImageView.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.feed_tv_download_app_name, "field 'mTvAppName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.feed_tv_dialog_download, "field 'mTvDownload' and method 'onDownloadClick'");
    target.mTvDownload = Utils.castView(view, R.id.feed_tv_dialog_download, "field 'mTvDownload'", TextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_ic_dialog_progress_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedAppDownloadFragment target = this.target;
    // A second unbind fails here rather than touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mProgressBar = null;
    target.mIvAppIcon = null;
    target.mTvAppName = null;
    target.mTvDownload = null;

    // Removing the listeners drops the references the anonymous listeners keep to the fragment.
    downloadView.setOnClickListener(null);
    downloadView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
