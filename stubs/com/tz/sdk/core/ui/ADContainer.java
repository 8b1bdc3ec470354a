/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tz.sdk.coral.ad.CoralAD;

/** The view a Coral ad is shown in: it hands itself to the ad, whose show and taps it reports. */
public class ADContainer extends FrameLayout {
    private CoralAD ad;

    public ADContainer(Context context) {
        super(context);
    }

    public ADContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdModel(CoralAD ad) {
        this.ad = ad;
        if (ad != null) {
            ad.bindView(this);
        }
    }

    public CoralAD getAdModel() {
        return ad;
    }
}
