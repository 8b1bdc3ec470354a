/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.coral.ad;

import android.view.View;

import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

/** A Coral ad over one ShanHu ad; binding it to a view hands the view to the ShanHu ad. */
public class CoralAD {
    private final AdMetaInfo info;

    public CoralAD(AdMetaInfo info) {
        this.info = info;
    }

    public AdMetaInfo getAdMetaInfo() { return info; }

    public String getTitle() { return info.title; }

    public String getDescription() { return info.desc; }

    public String getIcon() { return info.iconUrl; }

    public String getCta() { return info.ctaText; }

    public String getPackageName() { return info.packageName; }

    public void bindView(View view) {
        info.bindView(view);
    }
}
