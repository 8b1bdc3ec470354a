/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): calls the page's JavaScript functions. */
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {
    void callJs(String js, ValueCallback<String> callback);

    void callJs(String js);

    void quickCallJs(String method, String... params);
}
