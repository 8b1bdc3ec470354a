/* Stand-in for the Qiniu object-storage SDK (not reachable here): per-upload options; the callers pass
 * none, so it carries nothing. */
package com.qiniu.android.storage;

public final class UploadOptions {
}
