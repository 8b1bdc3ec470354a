/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
