/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;

    public static class GroMoreExtraKey {
        public static final String RIT_SCENES = "rit_scenes";
        public static final String CUSTOMIZE_RIT_SCENES = "customize_rit_scenes";
    }

    public enum GroMoreRitScenes {
        HOME_OPEN_BONUS
    }
}
