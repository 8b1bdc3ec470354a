/* Stand-in for AgentWeb 4.x (com.just.agentweb, not served): the controller of the web page's progress and prompts; the base one adds nothing. */
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
}
