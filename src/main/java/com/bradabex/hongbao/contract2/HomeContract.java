/*
 * Serves the home screen. The model loads home feeds from a TencentLocation, from explicit
 * coordinates or with no location, plus community details by id and a voice reward, all as RxJava
 * Observables. The view renders banners and feeds, each with a replace and an append form, along
 * with hide states, a refresh indicator, a title, a badge, counts, community details and location
 * text. It also handles map marker clicks.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.HomeFeeds;
import com.bradabex.hongbao.bean.VoiceReward;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    public interface Model extends IModel {

        Observable<HomeFeeds> loadHomeFeedsByLocation(TencentLocation location);

        /**
         * The argument order is longitude first, then latitude.
         */
        Observable<HomeFeeds> loadHomeFeeds(double lng, double lat);

        Observable<HomeFeeds> loadHomeFeedsDefault();

        Observable<CommunityDetails> loadCommunityDetails(int communityId);

        Observable<VoiceReward> loadVoiceReward(String id);
    }

    public interface HomeView extends IView {

        Activity getActivity();

        void setTabPosition(int position);

        void showBannerItem(Banner banner);

        void showBanners(List<Banner> banners);

        void appendBanners(List<Banner> banners);

        void showFeeds(List<Feed> feeds);

        void appendFeeds(List<Feed> feeds);

        void hideBanner();

        void hideFeeds();

        void setRefreshing(boolean enable);

        void showTitle(CharSequence title);

        void showBadge(int msgCount);

        void showCount(String position, int count);

        void showCommunityDetails(CommunityDetails details);

        void showCommunityInfo(CommunityDetails details);

        /**
         * Returns a boolean to the caller as the result of the marker click.
         */
        boolean onMarkerClick(Marker marker);

        /**
         * distance is a float; the interface gives it no unit.
         */
        void showLocation(String address, float distance);
    }
}
