/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.comm.constants;

/** The creative kind of a native ad. */
public class AdPatternType {
    public static final int NATIVE_2IMAGE_2TEXT = 1;
    public static final int NATIVE_VIDEO = 2;
    public static final int NATIVE_3IMAGE = 3;
    public static final int NATIVE_1IMAGE_2TEXT = 4;
}
