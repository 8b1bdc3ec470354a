package com.bradabex.hongbao.web;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.module.common.ui.activity.PreviewImageActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The image preview (/common/preview_image) opened through the app's navigator with three image
 * urls (files stored on the server) at the second: it pages through the three, shows "2/3", and the
 * current page shows the server's image.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewImageTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = AppDriver.startServer();
    }

    @Test
    public void previewShowsTheImagesFromItsExtras() throws Exception {
        AppDriver driver = new AppDriver();
        String token = driver.launchLoggedIn("preview-images");
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            urls.add(base + "file/" + store(token, Bitmap.createBitmap(10 * i, 20, Bitmap.Config.ARGB_8888)));
        }
        // the screens the app opens after login come up first
        AppDriver.idle(1500);
        driver.follow();
        ManagerHolder.getInstance().getCommonNavigator().previewImageUrls(urls, 1);
        assertTrue(AppDriver.waitFor(() -> driver.follow(PreviewImageActivity.class) instanceof PreviewImageActivity, 3000));

        ViewPager pager = (ViewPager) driver.find("preview_image_vp_content");
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) driver.find("preview_image_tv_indicator")).getText().toString());
        // the pages, left to right, show the server's 10x20, 20x20 and 30x20 images (fitted to the page)
        assertTrue(AppDriver.waitFor(() -> ratio(pager, 0) == 50 && ratio(pager, 1) == 100 && ratio(pager, 2) == 150, 8000));
    }

    /** Width per 100 height of the image shown on the pager's n-th page from the left, or -1. */
    private static int ratio(ViewPager pager, int n) {
        List<ImageView> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add((ImageView) pager.getChildAt(i));
        }
        pages.sort((a, b) -> a.getLeft() - b.getLeft());
        Drawable d = pages.size() > n ? pages.get(n).getDrawable() : null;
        return d == null || d.getIntrinsicHeight() <= 0 ? -1 : Math.round(100f * d.getIntrinsicWidth() / d.getIntrinsicHeight());
    }

    /** Stores a PNG on the server as the upload client does; returns its key. */
    private static String store(String token, Bitmap bitmap) throws Exception {
        JsonObject path = AppDriver.post("file_upload/getUploadPath", "type=feedback", token).getAsJsonObject("data");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String key = path.get("key").getAsString();
        AppDriver.post("file_upload/put", "key=" + URLEncoder.encode(key, "UTF-8") + "&token="
                + URLEncoder.encode(path.get("token").getAsString(), "UTF-8") + "&data="
                + URLEncoder.encode(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), "UTF-8"), null);
        return key;
    }
}
