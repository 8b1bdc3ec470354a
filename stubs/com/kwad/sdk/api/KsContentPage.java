/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): plain ads that load, show a labelled view and report through their listeners on the main looper. */
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** The video feed page: a fragment that shows one labelled view and reports its load. */
public class KsContentPage {

    public static class ContentItem {
        public String id;
        public int position;
        public int materialType;
    }

    public interface OnPageLoadListener {
        void onLoadStart(KsContentPage page, int loadType);
        void onLoadFinish(KsContentPage page, int size);
        void onLoadError(KsContentPage page, String msg);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);
        void onPageResume(ContentItem item);
        void onPagePause(ContentItem item);
        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);
        void onVideoPlayPaused(ContentItem item);
        void onVideoPlayResume(ContentItem item);
        void onVideoPlayCompleted(ContentItem item);
        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public interface KsShareListener {
        void onClickShareButton(String shareInfo);
    }

    private final KsScene scene;
    private final List<OnPageLoadListener> loadListeners = new ArrayList<>();

    KsContentPage(KsScene scene) {
        this.scene = scene;
    }

    public void setAddSubEnable(boolean enable) {
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        loadListeners.add(listener);
    }

    public Fragment getFragment() {
        return new PageFragment(this);
    }

    /**
     * Every listener is told that loading started and then, at once, that it finished with a size
     * of 1. No feed content is fetched here, unlike the real SDK page, which loads its videos over
     * the network.
     */
    void notifyLoaded() {
        for (OnPageLoadListener listener : loadListeners) {
            listener.onLoadStart(this, 0);
            listener.onLoadFinish(this, 1);
        }
    }

    public static class PageFragment extends Fragment {
        private KsContentPage page;

        public PageFragment() {
        }

        PageFragment(KsContentPage page) {
            this.page = page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = KsAdSDK.adView(inflater.getContext(), "Kuaishou video feed");
            if (page != null) {
                KsAdSDK.post(page::notifyLoaded);
            }
            return view;
        }
    }
}
