package com.bradabex.hongbao.module.common.presenter;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;

/**
 * The object a hosted page (web page as "android"/"dysdk", or Flutter) calls: it opens the app's
 * share sheet over its host. A host that implements ShareResultListener gets the share result.
 */
public class WebJsBridge implements ISplashAd {

    private final Fragment fragment;
    private final Activity activity;
    private final WebView webView;

    public WebJsBridge(Fragment fragment, WebView webView) {
        this.fragment = fragment;
        this.activity = null;
        this.webView = webView;
    }

    public WebJsBridge(Activity activity, WebView webView) {
        this.fragment = null;
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    @Override
    public void showShareDialog() {
        Object host = fragment != null ? fragment : activity;
        Activity hostActivity = fragment != null ? fragment.getActivity() : activity;
        if (hostActivity == null || (fragment != null && !fragment.isAdded())) {
            return;
        }
        // Pages call in on the WebView's bridge thread; the dialog opens on the main thread.
        hostActivity.runOnUiThread(() -> {
            FragmentManager manager = fragment != null ? fragment.getChildFragmentManager()
                    : ((FragmentActivity) activity).getSupportFragmentManager();
            new ShareSheetDialog.ConfigShareParams()
                    .setListener(host instanceof ShareSheetDialog.ShareParams.ShareResultListener
                            ? (ShareSheetDialog.ShareParams.ShareResultListener) host : null)
                    .build()
                    .showIn(manager);
        });
    }
}
