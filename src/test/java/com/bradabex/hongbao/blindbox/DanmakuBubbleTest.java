/*
 * Measures and draws single danmaku items with the two drawers, outside any danmaku view, from
 * maps shaped like the presenters' maps. One test draws a bubble at a 200 px offset and samples a
 * pixel just inside its measured right end. Another measures a named bullet before an empty one to
 * show the second width depends only on its own map. The last checks that maps without a type
 * still measure and draw without throwing.
 */
package com.bradabex.hongbao.blindbox;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextPaint;

import com.bradabex.hongbao.danmaku.view.UserNameDanmaku;
import com.bradabex.hongbao.widget.PraiseDanmakuDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import static org.junit.Assert.assertEquals;

/**
 * The danmaku drawers the blind box (UserNameDanmaku) and the trading screen (PraiseDanmakuDrawer)
 * hand to their danmaku view, fed the maps their presenters build: a bullet screen is measured and
 * drawn from its own map alone, wherever the view puts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DanmakuBubbleTest {

    @Test
    public void bubbleReachesItsRightEndAtAnOffset() {
        BaseDanmaku bullet = danmaku(blindBox("小明 抽到了来自北京的纸条"));
        // draw makes the bitmap 200 plus the measured width plus 20 px wide, so the pixel 10 px
        // left of the right end, at mid-height, lies inside it.
        Bitmap bitmap = draw(new UserNameDanmaku(RuntimeEnvironment.getApplication()), bullet, 200);
        // the purple bubble runs to the danmaku's measured right end, 200 px in
        assertEquals(0xFFB660D1, bitmap.getPixel((int) (200 + bullet.paintWidth) - 10, (int) bullet.paintHeight / 2));
    }

    @Test
    public void emptyNameOrContentIsNotTakenFromThePreviousBullet() {
        Map<String, Object> named = blindBox("抽到了纸条");
        named.put("userName", "小明");
        // Each side gets a new drawer: the left measures the empty-named map alone, the right
        // measures it after a named map. Equal widths with zero tolerance show that nothing
        // carries over.
        assertEquals(width(new UserNameDanmaku(RuntimeEnvironment.getApplication()), blindBox("抽到了纸条")),
                width(new UserNameDanmaku(RuntimeEnvironment.getApplication()), named, blindBox("抽到了纸条")), 0f);
        // The same check for PraiseDanmakuDrawer, with non-empty content measured before empty
        // content.
        assertEquals(width(new PraiseDanmakuDrawer(RuntimeEnvironment.getApplication()), trading("")),
                width(new PraiseDanmakuDrawer(RuntimeEnvironment.getApplication()), trading("今天涨了"), trading("")), 0f);
    }

    @Test
    public void mapWithoutTypeIsDrawnAsMeasured() {
        Map<String, Object> blindBox = blindBox("抽到了纸条");
        blindBox.remove("type");
        // There is no assertion: the test passes as long as measuring and drawing a map without
        // the type key completes.
        draw(new UserNameDanmaku(RuntimeEnvironment.getApplication()), danmaku(blindBox), 0);
        Map<String, Object> trading = trading("今天涨了");
        trading.remove("type");
        draw(new PraiseDanmakuDrawer(RuntimeEnvironment.getApplication()), danmaku(trading), 0);
    }

    /** The map BlindBoxPresenter.addBulletScreens builds, before the avatar has loaded. */
    private static Map<String, Object> blindBox(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "imageType");
        // A null avatar matches a map built before the image arrives, so the drawers must measure
        // and draw without one.
        map.put("avatar", null);
        map.put("userName", "");
        map.put("content", content);
        return map;
    }

    /** The map TradingPresenter.addDanmakus builds, before the avatar has loaded. */
    private static Map<String, Object> trading(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "imageType");
        map.put("avatar", null);
        map.put("isVip", 0);
        map.put("userName", "");
        map.put("content", content);
        map.put("praiseClick", 0);
        map.put("praiseCount", "3");
        map.put("trampleClick", 0);
        map.put("trampleCount", "1");
        return map;
    }

    private static BaseDanmaku danmaku(Map<String, Object> map) {
        BaseDanmaku danmaku = DanmakuContext.create().mDanmakuFactory.createDanmaku(1);
        danmaku.tag = map;
        // The map rides in tag and the text stays empty, so whatever is measured or drawn comes
        // from the map alone.
        danmaku.text = "";
        return danmaku;
    }

    /** The measured width of the last map, after the drawer has measured the ones before it. */
    private static float width(BaseCacheStuffer drawer, Map<String, Object>... maps) {
        // With no maps the loop never runs and the null danmaku fails on return, so callers pass
        // at least one.
        BaseDanmaku danmaku = null;
        for (Map<String, Object> map : maps) {
            danmaku = danmaku(map);
            drawer.measure(danmaku, new TextPaint(TextPaint.ANTI_ALIAS_FLAG), false);
        }
        return danmaku.paintWidth;
    }

    private static Bitmap draw(BaseCacheStuffer drawer, BaseDanmaku danmaku, float left) {
        drawer.measure(danmaku, new TextPaint(TextPaint.ANTI_ALIAS_FLAG), false);
        // The bitmap is as tall as the measured height, so the sampled mid-height row is inside
        // it.
        Bitmap bitmap = Bitmap.createBitmap((int) (left + danmaku.paintWidth) + 20, (int) danmaku.paintHeight, Bitmap.Config.ARGB_8888);
        drawer.drawDanmaku(danmaku, new Canvas(bitmap), left, 0, false, new AndroidDisplayer.DisplayerConfig());
        return bitmap;
    }
}
