/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): holds the WebView and the layout it sits in. */
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    FrameLayout getWebParentLayout();
}
