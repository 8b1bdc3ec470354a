/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): how links to other apps are opened. */
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
