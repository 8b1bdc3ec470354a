/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.nativ;

/** Size asked of an express ad, in dp; FULL_WIDTH and AUTO_HEIGHT let the view fit its parent. */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
