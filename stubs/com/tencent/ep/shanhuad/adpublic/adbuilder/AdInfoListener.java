/* Stand-in for the Tencent ShanHu ad SDK (com.tencent.ep.shanhuad, not served): builders that load one plain ad per id; a bound ad reports its show, and a tap reports the click and the app download states, on the main looper. */
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.List;

public interface AdInfoListener {
    void onAdLoaded(List<AdMetaInfo> adInfoList);
    void onAdError(ADError error);
    void onAdClick(NativeUnifiedADData adData, AdMetaInfo adMetaInfo);
    void onAdShow(AdMetaInfo adMetaInfo);
    void onGDTEventStatusChanged(int status);
}
