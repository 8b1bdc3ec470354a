/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();
    void cancelDownload();
}
