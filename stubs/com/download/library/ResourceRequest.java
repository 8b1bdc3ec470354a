/* Stand-in for Downloader (com.download.library, AgentWeb's downloader; not served): one download
   request. enqueue fetches the url over HTTP on a worker thread into the app's download folder,
   retrying on I/O errors, and reports start, progress and result on the main thread. */
package com.download.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class ResourceRequest extends Extra {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    ResourceRequest(Context context) {
        this.context = context;
    }

    public ResourceRequest url(String url) {
        mUrl = url;
        return this;
    }

    /**
     * The flag is only stored. Progress is posted after every buffer read whether or not it is
     * set, while in the library this flag makes progress reports more frequent.
     */
    public ResourceRequest quickProgress() {
        mQuickProgress = true;
        return this;
    }

    public ResourceRequest addHeader(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    /**
     * The flag is only stored here. In the library it shows download progress in a notification,
     * but this stub posts no notification.
     */
    public ResourceRequest setEnableIndicator(boolean enableIndicator) {
        mEnableIndicator = enableIndicator;
        return this;
    }

    /**
     * The library skips its MD5 check before auto-opening. This stub has no MD5 check at all and
     * only sets the auto-open flag.
     */
    public ResourceRequest autoOpenIgnoreMD5() {
        mAutoOpen = true;
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        mRetry = retry;
        return this;
    }

    public ResourceRequest setBlockMaxTime(long blockMaxTime) {
        mBlockMaxTime = blockMaxTime;
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        new Thread(() -> run(listener), "download").start();
    }

    private void run(DownloadListenerAdapter listener) {
        long begin = SystemClock.elapsedRealtime();
        Throwable error = null;
        File file = null;
        for (int attempt = 0; attempt <= mRetry; attempt++) {
            try {
                file = fetch(listener, begin);
                error = null;
                break;
            } catch (IOException e) {
                error = e;
            }
        }
        Throwable result = error;
        Uri path = file == null ? null : Uri.fromFile(file);
        main.post(() -> {
            boolean handled = listener.onResult(result, path, mUrl, this);
            if (!handled && result == null && mAutoOpen) open(path);
        });
    }

    private File fetch(DownloadListenerAdapter listener, long begin) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout((int) Math.min(Integer.MAX_VALUE, mBlockMaxTime));
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            if (!TextUtils.isEmpty(header.getKey())) connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + mUrl);
            long length = connection.getContentLengthLong();
            String disposition = connection.getHeaderField("Content-Disposition");
            String mimetype = connection.getContentType();
            String userAgent = connection.getRequestProperty("User-Agent");
            main.post(() -> listener.onStart(mUrl, userAgent, disposition, mimetype, length, this));
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = new File(context.getCacheDir(), "download");
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File out = new File(dir, fileName(disposition));
            long loaded = 0;
            try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                    loaded += n;
                    long done = loaded;
                    long used = SystemClock.elapsedRealtime() - begin;
                    main.post(() -> listener.onProgress(mUrl, done, length, used));
                }
            }
            return out;
        } finally {
            connection.disconnect();
        }
    }

    private String fileName(String disposition) {
        if (disposition != null) {
            int i = disposition.indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + 9).replace("\"", "").trim();
                if (!name.isEmpty()) return new File(name).getName();
            }
        }
        String last = Uri.parse(mUrl).getLastPathSegment();
        return TextUtils.isEmpty(last) ? "download_" + System.currentTimeMillis() : last;
    }

    private void open(Uri path) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setData(path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException ignored) {
            // Nothing here opens this kind of file.
        }
    }
}
