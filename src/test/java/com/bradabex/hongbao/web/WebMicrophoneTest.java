/*
 * Serves a one-line /voice page on a loopback server, opens it in the app's browser after login
 * and fires its load callbacks by hand. The test then passes two microphone requests to the web
 * view's chrome client, one after another. Each request writes its outcome into one shared list.
 * The test presses the dialog's negative button for the first request and its positive button for
 * the second, checking the list after each press.
 */
package com.bradabex.hongbao.web;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.bradabex.hongbao.AppDriver;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page in the in-app browser asking for the microphone gets it only when the user allows it:
 * the browser asks first, and a refusal denies the request.
 */
@RunWith(RobolectricTestRunner.class)
public class WebMicrophoneTest {
    /**
     * Shared by the whole class: started once in servers() and stopped in stop().
     */
    private static HttpServer pages;

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServer();
        // Only the page's url matters here; its body is never read.
        pages = WebPages.serve("/voice", () -> "<html><body>voice</body></html>");
    }

    @AfterClass
    public static void stop() {
        pages.stop(0);
    }

    @Test
    public void microphoneIsGrantedOnlyWhenTheUserAllows() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("web-microphone");
        String url = WebPages.url(pages, "/voice");
        WebView web = WebPages.webView(WebPages.openAfterLogin(driver, url).getWindow().getDecorView());
        // Fires onPageStarted and onPageFinished for the last loaded url, as the engine would.
        WebPages.loaded(web);
        // Outcomes in call order: the first request's answer lands at index 0, the second's at
        // index 1.
        List<String> answers = new ArrayList<>();

        shadowOf(web).getWebChromeClient().onPermissionRequest(request(url, answers));
        AppDriver.idle(300);
        // With no button pressed yet, the request has been neither granted nor denied.
        assertTrue(answers.isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.idle(300);
        assertEquals("deny", answers.get(0));

        shadowOf(web).getWebChromeClient().onPermissionRequest(request(url, answers));
        AppDriver.idle(300);
        // The second request also waits for the dialog: only the earlier "deny" is in the list.
        assertEquals(1, answers.size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(300);
        // grant() joins the resources with commas; with one resource, the entry is "grant " plus
        // the audio capture constant.
        assertEquals("grant " + PermissionRequest.RESOURCE_AUDIO_CAPTURE, answers.get(1));
    }

    /**
     * A request from the page's url for audio capture alone, whose grant or deny appends to
     * answers.
     */
    private static PermissionRequest request(String url, List<String> answers) {
        return new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(url);
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answers.add("grant " + String.join(",", resources));
            }

            @Override
            public void deny() {
                answers.add("deny");
            }
        };
    }
}
