/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): adds JavaScript interfaces to the WebView. */
package com.just.agentweb;

import java.util.Map;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObjects(Map<String, Object> maps);

    JsInterfaceHolder addJavaObject(String k, Object v);
}
