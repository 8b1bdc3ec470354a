/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): the WebViewClient callers extend. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
