/* Stand-in for the dhcw (Baidu-advance) ad SDK (com.dhcw.sdk, not served): plain ads that load, show a labelled view in their container and report through their listeners on the main looper. */
package com.dhcw.sdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** One self-rendered ad: a title and images; registering its views reports the show. */
public class BDAdvanceNativeRenderItem extends BDAdvanceBaseAppNative {
    private final String title;
    private BDAppNativeOnClickListener nativeOnClickListener;

    BDAdvanceNativeRenderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** One image (the stand-in serves no picture, so its address is empty). */
    public List<String> getImageList() {
        List<String> images = new ArrayList<>();
        images.add("");
        return images;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, BDAdvanceNativeRenderListener.AdInteractionListener listener) {
        if (clickViews != null && listener != null) {
            for (View view : clickViews) {
                view.setOnClickListener(listener::onAdClicked);
            }
        }
        if (listener != null) {
            post(listener::onAdShow);
        }
    }

    public void registerBdAppNativeOnClickListener(BDAppNativeOnClickListener listener) {
        this.nativeOnClickListener = listener;
    }
}
