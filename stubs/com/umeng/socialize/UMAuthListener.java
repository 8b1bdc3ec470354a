/* Stand-in for Umeng (not served): authorisation callbacks (none is ever made here). */
package com.umeng.socialize;

public interface UMAuthListener {
}
