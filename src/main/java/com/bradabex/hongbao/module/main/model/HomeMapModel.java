/*
 * Loads the home screen data: a default feed zipped from the index feed, the first page of hot
 * articles and three banner positions; location-based feeds from two different endpoints; and a
 * voice reward. Every direct request goes to a Retrofit service via the repository manager and
 * passes through ResponseTransformer. Banner lists come from the injected BannerModel.
 * combineHomeFeeds writes hot articles and banners into an existing feed object.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.HomeFeeds;
import com.bradabex.hongbao.bean.VoiceReward;
import com.bradabex.hongbao.contract2.HomeContract;
import com.bradabex.hongbao.module.home.model.api.HomeApi;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tencent.map.geolocation.TencentLocation;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeMapModel extends BaseModel implements HomeContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject MineModel mineModel;
    @Inject BannerModel bannerModel;

    @Inject
    public HomeMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private Observable<HomeFeeds> getIndexFeeds() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getIndexData()
                .compose(new ResponseTransformer<>());
    }

    /**
     * Observable.zip waits for one item from each of the five sources (index feed, hot articles
     * page 1, banner positions 8, 19 and 20) before combining them. The result therefore emits
     * only after all five requests have answered, and an error from any one of them fails the
     * whole load.
     */
    @Override
    public Observable<HomeFeeds> loadHomeFeedsDefault() {
        Observable<List<Banner>> lbBannerPos8 = bannerModel.loadBannersByPosition(8);
        Observable<List<Banner>> bottomBannerPos19 = bannerModel.loadBannersByPosition(19);
        Observable<List<Banner>> topBannerPos20 = bannerModel.loadBannersByPosition(20);

        return Observable.zip(getIndexFeeds(), loadCommunityDetails(1), lbBannerPos8,
                bottomBannerPos19, topBannerPos20, HomeFeedsCombiner.INSTANCE);
    }

    /**
     * Fills feeds in place, with parameters in the same order as the zip sources in
     * loadHomeFeedsDefault. When CollectionUtils.isEmpty reports banners empty, the single banner
     * stays unset; the other two lists are stored as given, empty or not.
     */
    static void combineHomeFeeds(HomeFeeds feeds, CommunityDetails details, List<Banner> banners, List<Banner> fourBanners, List<Banner> hotBanners) {
                    feeds.setHotList(details);
                    // only the first banner of position 8 is shown
                    if (!CollectionUtils.isEmpty(banners)) {
                        feeds.setBanner(banners.get(0));
                    }
                    feeds.setBannersFour(fourBanners);
                    feeds.setBannersHot(hotBanners);
    }

    /**
     * page is forwarded unchanged to getHotArticles; loadHomeFeedsDefault always asks for page 1.
     */
    @Override
    public Observable<CommunityDetails> loadCommunityDetails(int page) {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .getHotArticles(page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<VoiceReward> loadVoiceReward(String token) {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .getVoiceReward(token)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Sends the location's coordinates plus its province, city and district to MainApi, whereas
     * loadHomeFeeds sends only the coordinates to HomeApi.
     */
    @Override
    public Observable<HomeFeeds> loadHomeFeedsByLocation(TencentLocation location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        String province = location.getProvince();
        String city = location.getCity();
        String district = location.getDistrict();
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getHomeFeeds(lat, lng, province, city, district)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<HomeFeeds> loadHomeFeeds(double latitude, double longitude) {
        return mRepositoryManager.obtainRetrofitService(HomeApi.class)
                .getHomeFeeds(latitude, longitude)
                .compose(new ResponseTransformer<>());
    }

}
