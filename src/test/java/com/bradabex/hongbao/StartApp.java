package com.bradabex.hongbao;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (not part of the test run): starts the app through the launcher
 * intent, prints the texts on screen and writes a PNG; -Droute=/x/y then opens that route from the
 * running app, and -Dtaps=id1,id2 taps those views in turn, printing and saving after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int shot;

    @BeforeClass
    public static void server() {
        System.out.println("API stand-in at " + AppDriver.startServer());
    }

    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        AppDriver.idle(1000);
        driver.follow();
        show(driver);
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            ARouter.getInstance().build(route).navigation(driver.current());
            AppDriver.idle(500);
            driver.follow();
            show(driver);
        }
        for (String id : System.getProperty("taps", "").split(",")) {
            if (!id.trim().isEmpty()) {
                driver.tap(id.trim());
                show(driver);
            }
        }
    }

    private void show(AppDriver driver) throws Exception {
        File png = driver.screenshot(new File("target/screens/screen-" + (shot++) + ".png"));
        System.out.println("== " + driver.current().getClass().getName() + "  (" + png + ")");
        for (String text : driver.texts()) {
            System.out.println("  " + text);
        }
    }
}
