/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.pi.AdData;

/** A labelled express ad view; render reports success and, once shown, the exposure. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(GDTADManager.label(context, "GDT express ad"));
        setOnClickListener(v -> {
            if (this.listener != null) this.listener.onADClicked(this);
        });
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        this.mediaListener = listener;
    }

    public void render() {
        GDTADManager.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(this);
                listener.onADExposure(this);
            }
        });
    }

    /** The stand-in binds every express view to a plain image-and-text ad. */
    public AdData getBoundData() {
        return new AdData() {
            @Override
            public String getTitle() {
                return "GDT express ad";
            }

            @Override
            public String getDesc() {
                return "";
            }

            @Override
            public int getAdPatternType() {
                return AdPatternType.NATIVE_2IMAGE_2TEXT;
            }
        };
    }

    public void destroy() {
    }
}
