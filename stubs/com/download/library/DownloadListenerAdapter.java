/* Stand-in for Downloader (com.download.library, AgentWeb's downloader; not served): the callbacks of one download, all called on the main thread. onResult answers whether the
   caller handled the file (if not, an auto-open request opens it). */
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter implements DownloadingListener {

    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength, Extra extra) {
    }

    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
