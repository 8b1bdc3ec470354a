/*
 * Serves a 64 KiB APK of repeated bytes from a JDK HttpServer on the loopback address. It binds
 * FileDownloader's download service inside the Robolectric process, logs in, opens the main screen
 * and shows the app-download dialog with the served URL. The test passes once the file named after
 * the package reaches exactly the served length. The local server is stopped in finally whatever
 * the outcome. The open helper routes by hand: it fires the route, then feeds each matching
 * started intent to the driver until the expected screen is current.
 */
package com.bradabex.hongbao.rewards;

import android.content.Intent;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.AppDetails;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.fragment.FeedAppDownloadFragment;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app-download task's dialog (/main/app_download): it downloads the task's APK, here served by
 * a small HTTP server on this machine, through FileDownloader into the app's download folder.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadTest {

    @Test
    public void appDownloadFetchesTheServedApk() throws Exception {
        // 65536 bytes all set to 7, so a finished download is recognised by its length alone.
        byte[] apk = new byte[64 * 1024];
        Arrays.fill(apk, (byte) 7);
        // Port 0 lets the system pick a free port, which is read back when the download URL is
        // built.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/trial.apk", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            // The exact content length is declared, so the response body is sent with a known size
            // rather than chunked.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        files.start();
        // the device binds FileDownloader's download service (its own process on a phone)
        Intent bind = new Intent(AppDriver.app(), FileDownloadService.SeparateProcessService.class);
        // The service is created through Robolectric and its binder taken from onBind with the
        // same intent the app would bind with.
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
        // Registers that binder for the service's component, so a bindService call for it from the
        // app is answered with this binder.
        shadowOf(AppDriver.app()).setComponentNameAndServiceForBindService(bind.getComponent(), binder);
        try {
            AppDriver.startServer();
            AppDriver driver = new AppDriver();
            driver.launchLoggedIn("app-download");
            open(driver, "/main/index", MainActivity.class);
            FragmentActivity main = (FragmentActivity) driver.current();

            AppDetails details = new AppDetails();
            details.setName("试玩应用");
            details.setPack_name("com.example.app301");
            details.setDown_url("http://" + files.getAddress().getHostString() + ":" + files.getAddress().getPort() + "/trial.apk");
            // 300 is the gold reward; it reappears in the button label checked below.
            FeedAppDownloadFragment dialog = ManagerHolder.getInstance().getMainNavigator().toAppDownload(details, 300);
            dialog.show(main.getSupportFragmentManager(), "app_download");
            assertTrue(AppDriver.waitFor(() -> driver.texts().contains("试玩应用"), 5000));
            assertTrue(driver.texts().contains("安装并打开 +300金币"));

            // Expected path: default save root, then /download/, then the package name plus .apk.
            File saved = new File(FileDownloadUtils.getDefaultSaveRootPath() + "/download/com.example.app301.apk");
            // Polls for up to 15 s; a file that does not exist yet reports length 0, so the wait
            // simply continues.
            assertTrue(AppDriver.waitFor(() -> saved.length() == apk.length, 15000));
            assertEquals(apk.length, saved.length());
        } finally {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            files.stop(0);
        }
    }

    /**
     * Opens the route from the current screen (past the login check, whose pool threads are still
     * held by the routes tried while logged out, so other screens may start after this one).
     */
    private static void open(AppDriver driver, String route, Class<?> screen) {
        // greenChannel sends the navigation past ARouter's interceptors.
        ARouter.getInstance().build(route).greenChannel().navigation(driver.current());
        assertTrue(AppDriver.waitFor(() -> {
            // getNextStartedActivity removes each intent it returns, so started intents for other
            // screens are consumed and dropped here.
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                driver.open(next);
            }
            return screen.isInstance(driver.current());
        }, 15000));
    }
}
