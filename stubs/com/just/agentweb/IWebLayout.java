/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): supplies the layout that holds the WebView, and the WebView. */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    @NonNull
    V getLayout();

    @Nullable
    T getWebView();
}
