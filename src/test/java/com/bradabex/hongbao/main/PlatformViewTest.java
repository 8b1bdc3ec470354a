package com.bradabex.hongbao.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bradabex.hongbao.AppDriver;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The cached engine "my_engine_id" carries NativeViewPlugin's view factory: a view the Flutter page
 * asks for is a white container in which the button ad is placed; disposing it empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformViewTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void factoryBuildsAdView() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launchLoggedIn("platform-view");
        assertNotNull(AppDriver.running(MainActivity.class));
        FlutterEngine engine = FlutterEngineCache.getInstance().get("my_engine_id");
        PlatformViewFactory factory = engine.getPlatformViewRegistry().getFactory("<platform-view-type>");
        assertNotNull(factory);

        // the Flutter page asks for the view, naming its place
        PlatformView view = factory.create(AppDriver.app(), 1, Collections.singletonMap("", "task_page"));
        FrameLayout container = (FrameLayout) view.getView();
        assertTrue(AppDriver.waitFor(() -> container.getChildCount() == 1, 3000));
        View ad = container.getChildAt(0);
        assertEquals("Button ad", ((TextView) ad).getText().toString());
        assertTrue(ad.performClick());

        view.dispose();
        assertEquals(0, container.getChildCount());
    }
}
