/* Stand-in for DanmakuFlameMaster (not served): the drawer a DanmakuContext measures and draws with. */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    /** Sets danmaku.paintWidth and paintHeight. */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread);

    public abstract void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top,
            boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig);

    public abstract void clearCaches();

    public static abstract class Proxy {

        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        }

        public void releaseResource(BaseDanmaku danmaku) {
        }
    }
}
