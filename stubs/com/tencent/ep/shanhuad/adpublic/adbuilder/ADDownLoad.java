/* Stand-in for the Tencent ShanHu ad SDK (com.tencent.ep.shanhuad, not served): builders that load one plain ad per id; a bound ad reports its show, and a tap reports the click and the app download states, on the main looper. */
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.ArrayList;
import java.util.List;

public class ADDownLoad {
    private final android.os.Bundle param;

    public ADDownLoad(android.os.Bundle param) {
        this.param = param;
    }

    public void load(Context context, AdInfoListener listener, List<AdID> adIds) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (adIds == null || adIds.isEmpty()) {
                listener.onAdError(new ADError(-1, "no ad id"));
                return;
            }
            List<AdMetaInfo> ads = new ArrayList<>();
            for (AdID id : adIds) {
                ads.add(new AdMetaInfo(id, "Download ad", "Download ad", param != null ? param.getString("package_name") : null, listener));
            }
            listener.onAdLoaded(ads);
        });
    }
}
