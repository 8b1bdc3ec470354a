package com.bradabex.hongbao.system;

import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bradabex.hongbao.AppDriver;
import com.elririo.sdklibrary.helper.XQADPage;
import com.elririo.sdklibrary.helper.XQADPageConfig;
import com.elririo.sdklibrary.page.XQWebActivity;
import com.elririo.sdklibrary.utils.XQConfigManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The XQ ad wall: the app's start (after consent) inits the SDK with the app's id and secret; a detail
 * page then opens on the link signed with them (keycode = md5 of the fields in the SDK's order), the
 * secret itself staying out of the link.
 */
@RunWith(RobolectricTestRunner.class)
public class XQAdWallTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void initThenDetailPageOpensOnTheSignedLink() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("xq-wall");
        assertTrue(AppDriver.waitFor(() -> !XQConfigManager.getXQAppID().isEmpty(), 5000));
        String appId = XQConfigManager.getXQAppID();
        String secret = XQConfigManager.getXQAppSecret();

        // the screens the app opens after login come up first
        AppDriver.idle(1500);
        driver.follow();
        XQADPage.jumpToAD(new XQADPageConfig.Builder("sign1").msaOAID("oaid1")
                .pageType(XQADPageConfig.PAGE_AD_DETAIL).advertID("77").build());
        assertTrue(AppDriver.waitFor(() -> driver.follow(XQWebActivity.class) instanceof XQWebActivity, 3000));
        WebView web = (WebView) ((ViewGroup) driver.current().findViewById(android.R.id.content)).getChildAt(0);
        Uri link = Uri.parse(shadowOf(web).getLastLoadedUrl());

        assertEquals("77", link.getQueryParameter("adid"));
        assertEquals(appId, link.getQueryParameter("appid"));
        assertEquals("oaid1", link.getQueryParameter("msaoaid"));
        String device = link.getQueryParameter("deviceid");
        String key = "2" + device + "oaid1" + Build.VERSION.SDK_INT + appId + "sign1" + "77" + secret;
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8))));
        assertEquals(md5, link.getQueryParameter("keycode"));
        assertTrue(!link.toString().contains(secret));
    }
}
