/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class KsEntryElement {

    @Retention(RetentionPolicy.SOURCE)
    public @interface EntranceType {
    }

    public interface OnFeedClickListener {
        void handleFeedClick(@EntranceType int entranceType, int subPosition, View view);
    }

    public int getEntryViewType() {
        return 1;
    }

    public void setEnableSlideAutoOpen(boolean enable) {
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
    }

    public void setPageListener(KsContentPage.PageListener listener) {
    }

    public void setShareListener(KsContentPage.KsShareListener listener) {
    }

    /** A labelled entry view; a tap hands it to the click listener. */
    public View getEntryView(Context context, OnFeedClickListener listener) {
        View view = KsAdSDK.adView(context, "Kuaishou video entry");
        view.setOnClickListener(v -> {
            if (listener != null) listener.handleFeedClick(1, 0, v);
        });
        return view;
    }
}
