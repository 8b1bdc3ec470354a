/*
 * Runs the in-app update download from the update dialog through to the install request. A JDK
 * HttpServer on a loopback port serves a small byte array as the APK. The server's published
 * version is raised and pointed at that address, and external storage is made mounted and
 * writable. After the dialog's start button is tapped, the test takes the last started service
 * intent and runs DownloadService itself. It then plays the system downloader: it finds the single
 * queued request, copies the file to its destination, marks it complete and broadcasts
 * ACTION_DOWNLOAD_COMPLETE. An activity with the APK MIME type must then have been started. The
 * HTTP server is stopped in finally whatever the outcome.
 */
package com.bradabex.hongbao.mine;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.service.DownloadService;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update download: the server publishes a newer version whose APK lies on a loopback HTTP
 * server; "立即升级" in the update dialog starts DownloadService, which hands the APK's address to
 * the system downloader (played here by the test: it fetches the file and reports completion);
 * then the service asks to install the downloaded APK.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void upgradeDownloadsTheApkAndInstallsIt() throws Exception {
        byte[] apk = "PK-test-apk".getBytes("UTF-8");
        // Port 0 lets the OS pick a free port, which is read back through getAddress when the URL
        // is built; a backlog of 0 means the system default.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/hongbao.apk", exchange -> {
            // The declared length is the exact byte count, so the client reads a fixed-length
            // body.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        files.start();
        try {
            AppDriver driver = new AppDriver();
            driver.launchLoggedIn("mine-update-download");
            AppDriver.idle(1000);
            driver.follow();
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + files.getAddress().getPort() + "/hongbao.apk";
            Map<String, Object> version = appVersion();
            // Version number 99 and the new version fields make the server publish a version newer
            // than the app; down_url points the download at the loopback server.
            version.put("version_number", 99);
            version.put("app_version", "2.0.0");
            version.put("app_info", "修复了已知问题");
            version.put("status", 1);
            version.put("down_url", url);
            // Mounted storage and granted read/write permissions let any storage or permission
            // check on the download path pass.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            ARouter.getInstance().build("/mine/settings").navigation(driver.current());
            driver.opens(SettingsActivity.class);
            driver.tap("mine_tv_setting_update");
            assertTrue(AppDriver.waitFor(() -> driver.find("main_tv_update_app_start") != null, 5000));
            driver.tap("main_tv_update_app_start");

            Intent start = null;
            Intent next;
            // The queue of started services is drained and the last entry kept, so services
            // started earlier, during login, are not taken for the download.
            while ((next = shadowOf(AppDriver.app()).getNextStartedService()) != null) {
                start = next;
            }
            assertNotNull("no download started", start);
            assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
            assertEquals(url, start.getStringExtra("url"));
            // the system runs the service
            DownloadService service = Robolectric.buildService(DownloadService.class, start).create().get();
            service.onStartCommand(start, 0, 1);
            AppDriver.idle(300);

            // the system downloader: one request for the server's APK, fetched into its destination
            DownloadManager dm = (DownloadManager) AppDriver.app().getSystemService(Context.DOWNLOAD_SERVICE);
            ShadowDownloadManager shadow = shadowOf(dm);
            assertEquals(1, shadow.getRequestCount());
            DownloadManager.Request request = null;
            // The test does not know the request id, so ids 0 to 2 are probed and the first
            // request found is kept; the count of 1 above means there is only one to find.
            for (long id = 0; request == null && id < 3; id++) {
                request = shadow.getRequest(id);
            }
            assertEquals(url, shadowOf(request).getUri().toString());
            File dest = new File(shadowOf(request).getDestination().getPath());
            // The destination folder may not exist yet, so it is created before the copy.
            dest.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // Total size and bytes so far both become the APK length, 11 bytes here, so a query on
            // the request sees the whole file received.
            shadowOf(request).setTotalSize(apk.length);
            shadowOf(request).setBytesSoFar(apk.length);
            AppDriver.idle(300);
            // The completion broadcast is what the service waits for; the idle that follows lets
            // it handle the broadcast and ask for the install.
            AppDriver.app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            AppDriver.idle(300);

            assertArrayEquals(apk, Files.readAllBytes(dest.toPath()));
            // The install request is expected as the next started activity, carrying the APK MIME
            // type.
            Intent install = shadowOf(AppDriver.app()).getNextStartedActivity();
            assertNotNull("no install asked", install);
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            // A delay of 0 stops the server at once, also when an assertion above has failed.
            files.stop(0);
        }
    }

    /** The version the API stand-in publishes (apiserver.State.appVersion). */
    private static Map<String, Object> appVersion() {
        // Returns the server's live appVersion map, so the puts above change what the server
        // publishes to the app.
        return AppDriver.serverField("appVersion");
    }
}
