/* Stand-in for DanmakuFlameMaster (not served): only the display config handed to the drawer. */
package master.flame.danmaku.danmaku.model.android;

public class AndroidDisplayer {

    public static class DisplayerConfig {
    }
}
