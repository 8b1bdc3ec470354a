/* Stand-in for DanmakuFlameMaster (not served): a view that scrolls the danmakus added to it from
   right to left on their time, measuring and drawing each through the context's cache stuffer (with the
   drawing cache on, as the library does, each is drawn from its own origin: left and top 0). */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {

    /** Time one item takes to cross the view at speed factor 1. */
    private static final long DURATION = 3800;

    /**
     * updateTimer is never called on this callback here; the library calls it every frame with its
     * timer.
     */
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private DanmakuContext config;
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final Map<BaseDanmaku, RectF> shown = new HashMap<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final AndroidDisplayer.DisplayerConfig displayerConfig = new AndroidDisplayer.DisplayerConfig();
    private long startUptime = -1;
    private int nextLine;
    private boolean drawingCache;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        IDanmakus first = parser == null ? null : parser.getDanmakus();
        if (first != null) {
            for (BaseDanmaku item : first.getCollection()) addDanmaku(item);
        }
        post(() -> {
            if (callback != null) callback.prepared();
        });
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCache = enable;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) return;
        synchronized (danmakus) {
            danmakus.add(item);
        }
        postInvalidate();
    }

    @Override
    public long getCurrentTime() {
        return startUptime < 0 ? 0 : SystemClock.uptimeMillis() - startUptime;
    }

    @Override
    public void start() {
        if (startUptime < 0) startUptime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startUptime < 0 || config == null || config.cacheStuffer == null) return;
        long now = getCurrentTime();
        float speed = config.scrollSpeedFactor <= 0 ? 1f : config.scrollSpeedFactor;
        long duration = (long) (DURATION * speed);
        boolean finished = false;
        boolean pending;
        synchronized (danmakus) {
            Iterator<BaseDanmaku> it = danmakus.iterator();
            while (it.hasNext()) {
                BaseDanmaku item = it.next();
                long elapsed = now - item.time;
                if (elapsed < 0) continue;
                if (elapsed > duration) {
                    it.remove();
                    shown.remove(item);
                    if (config.cacheStufferProxy != null) config.cacheStufferProxy.releaseResource(item);
                    finished = danmakus.isEmpty();
                    continue;
                }
                RectF rect = shown.get(item);
                if (rect == null) {
                    if (config.cacheStufferProxy != null) config.cacheStufferProxy.prepareDrawing(item, false);
                    // Measuring happens on the UI thread with fromWorkerThread false; the library
                    // also measures and builds caches on its drawing thread, passing true.
                    config.cacheStuffer.measure(item, paint, false);
                    Integer lines = config.maximumLines.get(item.type);
                    // Rows go round-robin on one counter shared by all types: with maximumLines 3,
                    // items take rows 0, 1, 2, 0, and with no entry every item takes row 0. The
                    // library instead seeks a free row and honours preventOverlapping and
                    // duplicate merging, which this view never reads.
                    int line = nextLine++ % (lines == null || lines <= 0 ? 1 : lines);
                    rect = new RectF(0, line * item.paintHeight, item.paintWidth, (line + 1) * item.paintHeight);
                    shown.put(item, rect);
                    if (callback != null) callback.danmakuShown(item);
                }
                float left = getWidth() - (getWidth() + item.paintWidth) * elapsed / duration;
                rect.offsetTo(left, rect.top);
                if (drawingCache) {
                    canvas.save();
                    canvas.translate(left, rect.top);
                    config.cacheStuffer.drawDanmaku(item, canvas, 0, 0, false, displayerConfig);
                    canvas.restore();
                } else {
                    config.cacheStuffer.drawDanmaku(item, canvas, left, rect.top, false, displayerConfig);
                }
            }
            pending = !danmakus.isEmpty();
        }
        if (finished && callback != null) callback.drawingFinished();
        if (pending) postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is handled, so onDanmakuLongClick is never called here, unlike the
        // library, which reports long presses.
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        Danmakus hit = new Danmakus();
        synchronized (danmakus) {
            for (Map.Entry<BaseDanmaku, RectF> entry : shown.entrySet()) {
                if (entry.getValue().contains(event.getX(), event.getY())) hit.addItem(entry.getKey());
            }
        }
        if (clickListener == null) return false;
        if (hit.last() != null && clickListener.onDanmakuClick(hit)) return true;
        return clickListener.onViewClick(this);
    }
}
