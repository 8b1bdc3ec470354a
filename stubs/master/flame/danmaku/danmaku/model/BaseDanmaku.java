/* Stand-in for DanmakuFlameMaster (not served): one scrolling comment. */
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    public long time;

    public CharSequence text;

    public Object tag;

    public int padding = 0;

    public int userId = 0;

    public float paintWidth = -1;

    public float paintHeight = -1;

    /** The type the factory made it with (1: right to left). */
    public final int type;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
