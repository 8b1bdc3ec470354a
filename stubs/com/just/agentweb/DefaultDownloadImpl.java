/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): the WebView's download listener; a download the page starts is built as a
 * Downloader request and queued. */
package com.just.agentweb;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.ResourceRequest;

public class DefaultDownloadImpl implements DownloadListener {

    protected final Activity mActivity;
    protected final WebView mWebView;
    protected final PermissionInterceptor mPermissionListener;

    public DefaultDownloadImpl(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        this.mActivity = activity;
        this.mWebView = webView;
        this.mPermissionListener = permissionInterceptor;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (mPermissionListener != null && mPermissionListener.intercept(url, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, "download")) {
            return;
        }
        // The download is queued without checking storage permission, whereas AgentWeb's own
        // implementation first requests any missing permission.
        taskEnqueue(createResourceRequest(url));
    }

    protected ResourceRequest createResourceRequest(String url) {
        return DownloadImpl.getInstance().with(mActivity.getApplicationContext()).url(url);
    }

    protected void taskEnqueue(ResourceRequest resourceRequest) {
        resourceRequest.enqueue(new DownloadListenerAdapter());
    }
}
