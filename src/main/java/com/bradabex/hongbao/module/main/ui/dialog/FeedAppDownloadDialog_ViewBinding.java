/*
 * Binds the download dialog's views and click handlers. The constructor looks up each required
 * view by id, assigns it to the dialog's fields, and wires the download and close views through
 * debouncing listeners to onDownloadClick and onCloseClick. unbind reverses this by nulling the
 * fields and detaching the listeners. It may run only once; a second call throws
 * IllegalStateException.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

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

public class FeedAppDownloadDialog_ViewBinding implements Unbinder {

    private FeedAppDownloadDialog target;

    private View downloadButton;
    private View closeButton;

    @UiThread
    public FeedAppDownloadDialog_ViewBinding(final FeedAppDownloadDialog target, View view) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.feed_tv_dialog_download_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(view, R.id.feed_tv_dialog_download_desc, "field 'mTvDesc'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(view, R.id.feed_pb_dialog_progress, "field 'mProgressBar'", ProgressBar.class);
        target.mIvAppIcon = Utils.findRequiredViewAsType(view, R.id.feed_iv_download_app_icon, "field 'mIvAppIcon'", RadiusImageView.class);
        target.mTvAppName = Utils.findRequiredViewAsType(view, R.id.feed_tv_download_app_name, "field 'mTvAppName'", TextView.class);

        // The download view is both a field and a click target, so it is looked up once, cast for
        // the field and kept so its listener can be removed later.
        View view1 = Utils.findRequiredView(view, R.id.feed_tv_dialog_download, "field 'mTvDownload' and method 'onDownloadClick'");
        target.mTvDownload = Utils.castView(view1, R.id.feed_tv_dialog_download, "field 'mTvDownload'", TextView.class);
        downloadButton = view1;
        // Debouncing drops rapid repeat taps, so a quick double tap does not start and then pause
        // the download.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownloadClick();
            }
        });

        View view2 = Utils.findRequiredView(view, R.id.feed_ic_dialog_progress_close, "method 'onCloseClick'");
        closeButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedAppDownloadDialog target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields is what makes the dialog's download listener skip its view updates
        // after unbind.
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mProgressBar = null;
        target.mIvAppIcon = null;
        target.mTvAppName = null;
        target.mTvDownload = null;

        downloadButton.setOnClickListener(null);
        downloadButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
