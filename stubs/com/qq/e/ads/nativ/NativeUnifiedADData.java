/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {
    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImgUrl();
    List<String> getImgList();
    String getCTAText();
    int getAdPatternType();
    int getECPM();
    String getECPMLevel();
    boolean isAppAd();
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<android.view.View> clickViews);
    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);
    void setNativeAdEventListener(NativeADEventListener listener);
    void negativeFeedback();
    void resume();
    void destroy();
}
