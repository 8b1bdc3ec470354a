/* Stand-in for the Qiniu object-storage SDK (com.qiniu:qiniu-android-sdk; its cloud is not reachable
 * here): put() sends the file with its key and upload token to the app's stand-in server
 * (path file_upload/put under the address in the system property hongbao.api.url), which stores it,
 * and reports the result to the completion handler on the main thread, as the SDK does. */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

public final class UploadManager {

    private static final String HOST_PROPERTY = "hongbao.api.url";

    public UploadManager() {
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject body = null;
            try {
                byte[] data = Files.readAllBytes(new File(filePath).toPath());
                String form = "key=" + URLEncoder.encode(key, "UTF-8")
                        + "&token=" + URLEncoder.encode(token, "UTF-8")
                        + "&data=" + URLEncoder.encode(Base64.encodeToString(data, Base64.NO_WRAP), "UTF-8");
                String base = System.getProperty(HOST_PROPERTY, "http://localhost:8080/");
                HttpURLConnection conn = (HttpURLConnection) new URL(base + "file_upload/put").openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(form.getBytes("UTF-8"));
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream is = conn.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = is.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                body = new JSONObject(out.toString("UTF-8"));
                int code = body.optInt("code");
                info = code == 200 ? new ResponseInfo(200, null) : new ResponseInfo(code, body.optString("message"));
            } catch (Exception e) {
                info = new ResponseInfo(-1, String.valueOf(e));
            }
            final ResponseInfo result = info;
            final JSONObject response = body;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, response));
        }, "upload").start();
    }
}
