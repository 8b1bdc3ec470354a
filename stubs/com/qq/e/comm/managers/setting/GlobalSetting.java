/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static int channel;
    private static boolean mediationTool;

    public static void setChannel(int value) { channel = value; }

    public static int getChannel() { return channel; }

    public static void setEnableMediationTool(boolean enable) { mediationTool = enable; }
}
