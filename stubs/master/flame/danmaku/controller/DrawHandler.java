/* Stand-in for DanmakuFlameMaster (not served): holds the view callback interface. */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    public interface Callback {

        /** The view has taken the parser's items and can be started. */
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        /** Every item added so far has scrolled off. */
        void drawingFinished();
    }
}
