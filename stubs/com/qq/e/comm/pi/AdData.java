/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.comm.pi;

/** What an express ad view is bound to. */
public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();
}
