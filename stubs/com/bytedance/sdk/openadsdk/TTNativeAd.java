/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A self-rendered ad: texts and one image; registering its views reports the show, a tap the click. */
public class TTNativeAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    private final Context context;
    private TTAppDownloadListener downloadListener;

    TTNativeAd(Context context) {
        this.context = context;
    }

    /**
     * Texts, icon and image are fixed here, and the images have zero size and a null URL, so
     * isValid gives false, while the SDK fills them from the loaded ad.
     */
    public String getTitle() { return "Pangle ad"; }

    public String getDescription() { return "Pangle native ad"; }

    public String getButtonText() { return "查看详情"; }

    public TTImage getIcon() { return new TTImage(0, 0, null); }

    public List<TTImage> getImageList() { return new ArrayList<>(Collections.singletonList(new TTImage(0, 0, null))); }

    public int getImageMode() { return TTAdConstant.IMAGE_MODE_LARGE_IMG; }

    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE; }

    public View getAdView() { return null; }

    /**
     * Nothing is shown here: show then cancel are reported at once, while the SDK shows a dialog
     * where the user can pick a reason.
     */
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike() {
            private DislikeInteractionCallback callback;

            @Override
            public void showDislikeDialog() {
                if (callback != null) {
                    callback.onShow();
                    callback.onCancel();
                }
            }

            @Override
            public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
                this.callback = callback;
            }
        };
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
        if (listener != null) {
            TTAdSdk.post(listener::onIdle);
        }
    }

    public DownloadStatusController getDownloadStatusController() {
        return new DownloadStatusController() {
            @Override
            public void changeDownloadStatus() {
            }

            @Override
            public void cancelDownload() {
            }
        };
    }

    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        List<View> views = new ArrayList<>();
        views.add(clickView);
        registerViewForInteraction(container, views, new ArrayList<>(), listener);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (view != null) view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        TTAdSdk.post(() -> listener.onAdShow(this));
    }
}
