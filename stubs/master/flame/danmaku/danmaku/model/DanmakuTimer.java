/* Stand-in for DanmakuFlameMaster (not served): the view's clock. */
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {

    public long currMillisecond;
}
