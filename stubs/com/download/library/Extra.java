/* Stand-in for Downloader (com.download.library, AgentWeb's downloader; not served): the settings of one download. */
package com.download.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class Extra {

    protected String mUrl;
    protected final Map<String, String> mHeaders = new LinkedHashMap<>();
    protected boolean mQuickProgress;
    protected boolean mEnableIndicator;
    protected boolean mAutoOpen;
    protected int mRetry = 3;
    protected long mBlockMaxTime = 10 * 60 * 1000L;

    public String getUrl() {
        return mUrl;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public boolean isAutoOpen() {
        return mAutoOpen;
    }

    public int getRetry() {
        return mRetry;
    }

    public long getBlockMaxTime() {
        return mBlockMaxTime;
    }
}
