/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): the WebChromeClient callers extend. */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
