/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.managers.GDTADManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * loadData reports the asked number of plain image-and-text ads loaded. A bound ad puts a label in
 * its container, reports its exposure, and reports a click on any of the click views.
 */
public class NativeUnifiedAD {
    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        // Each load here succeeds with exactly count fixed image-and-text ads, posId is ignored
        // and onNoAD never fires, unlike the SDK, which requests ads from its server and can
        // report no fill.
        GDTADManager.post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new PlainAdData());
            }
            if (listener != null) {
                listener.onADLoaded(ads);
            }
        });
    }

    private static class PlainAdData implements NativeUnifiedADData {
        private NativeADEventListener eventListener;

        @Override
        public String getTitle() {
            return "GDT native ad";
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public String getIconUrl() {
            return "";
        }

        @Override
        public String getImgUrl() {
            return "";
        }

        @Override
        public List<String> getImgList() {
            return Collections.emptyList();
        }

        @Override
        public String getCTAText() {
            return "";
        }

        @Override
        public int getAdPatternType() {
            return AdPatternType.NATIVE_2IMAGE_2TEXT;
        }

        @Override
        public int getECPM() {
            return 0;
        }

        @Override
        public String getECPMLevel() {
            return "";
        }

        @Override
        public boolean isAppAd() {
            return false;
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
            if (container != null) {
                container.addView(GDTADManager.label(context, "GDT"), logoParams != null ? logoParams
                        : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> {
                        if (eventListener != null) {
                            eventListener.onADClicked();
                        }
                    });
                }
            }
            GDTADManager.post(() -> {
                if (eventListener != null) {
                    eventListener.onADExposed();
                }
            });
        }

        /**
         * The body is empty, so no media is shown and the media listener is never called, unlike
         * the SDK, which plays a video ad in the MediaView.
         */
        @Override
        public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            this.eventListener = listener;
        }

        @Override
        public void negativeFeedback() {
        }

        @Override
        public void resume() {
        }

        @Override
        public void destroy() {
        }
    }
}
