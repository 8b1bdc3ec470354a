/* Stand-in for Downloader (com.download.library, AgentWeb's downloader; not served): the entry that starts a download request. */
package com.download.library;

import android.content.Context;

public final class DownloadImpl {

    private static final DownloadImpl INSTANCE = new DownloadImpl();

    private DownloadImpl() {
    }

    public static DownloadImpl getInstance() {
        return INSTANCE;
    }

    public ResourceRequest with(Context context) {
        return new ResourceRequest(context.getApplicationContext());
    }
}
