/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int INTERACTION_TYPE_DIAL = 5;
    public static final int IMAGE_MODE_SMALL_IMG = 2;
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int IMAGE_MODE_GROUP_IMG = 4;
    public static final int IMAGE_MODE_VIDEO = 5;
    public static final int IMAGE_MODE_VERTICAL_IMG = 16;
    public static final int IMAGE_MODE_VIDEO_VERTICAL = 15;
}
