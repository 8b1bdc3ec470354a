/*
 * Gives AgentWeb a ready-made page container: the constructor inflates a SmartRefreshLayout from a
 * layout resource and finds the WebView inside it. The two getters return those same instances
 * each time.
 */
package com.bradabex.hongbao.module.common.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.just.agentweb.IWebLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonWebLayout implements IWebLayout {

    private WebView webView;
    private SmartRefreshLayout layout;

    public CommonWebLayout(Context context) {
        layout = (SmartRefreshLayout) View.inflate(context, R.layout.common_layout_web, null);
        webView = layout.findViewById(R.id.common_web_view);
        // DOM storage is switched on here, before getWebView hands the view out, so every page
        // loaded into it can use Web Storage.
        webView.getSettings().setDomStorageEnabled(true);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return layout;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }

}
