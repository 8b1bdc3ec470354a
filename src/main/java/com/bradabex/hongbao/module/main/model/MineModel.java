/*
 * Builds the profile page from a user record plus menu and banner lists, combined differently
 * depending on login state, and also fetches an unread count. User data comes from MineService,
 * and banners come from a BannerModel built in the constructor. loadUser stores the fetched user
 * in UserManager and reports the sign-in to Umeng analytics as a side effect, so every profile
 * load refreshes the cached user.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.Mine;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract2.UserInfoContract;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements UserInfoContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    private BannerModel bannerModel;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.bannerModel = new BannerModel(repositoryManager);
    }

    /**
     * A logged-in user gets a four-way zip that also fills banner_lb from position 2. Otherwise
     * position 2 is never requested and banner_lb is not set. zip emits once every source has
     * answered, and a single failing request fails the whole Mine.
     */
    @Override
    public Observable<Mine> loadMine() {
        if (UserManager.isLoggedIn()) {
            Observable<User> userInfoO = loadUser();
            Observable<List<Banner>> bottomBannersO = bannersPos3();
            Observable<List<Banner>> lbBannersO = bannersPos2();
            Observable<List<Banner>> topBannersO = bannersPos4();
            return Observable.zip(userInfoO, bottomBannersO, lbBannersO, topBannersO, (user, bottomBanners, lbBanners, topBanners) -> {
                Mine mine = new Mine();
                mine.setUser(user);
                // Position 3 fills menu_top and position 4 fills menu_bottom, whatever the lambda
                // parameter names suggest.
                mine.setMenu_top(bottomBanners);
                mine.setMenu_bottom(topBanners);
                mine.setBanner_lb(lbBanners);
                return mine;
            });
        } else {
            Observable<User> userInfoO = loadUser();
            Observable<List<Banner>> bottomBannersO = bannersPos3();
            Observable<List<Banner>> topBannersO = bannersPos4();
            return Observable.zip(userInfoO, bottomBannersO, topBannersO, (user, bottomBanners, topBanners) -> {
                Mine mine = new Mine();
                mine.setUser(user);
                mine.setMenu_top(bottomBanners);
                mine.setMenu_bottom(topBanners);
                mine.setMenu_top(bottomBanners);
                return mine;
            });
        }
    }

    /**
     * The unread count comes from MineService's getOrderTip endpoint via ResponseTransformer.
     */
    @Override
    public Observable<Integer> loadUnreadCount() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getOrderTip()
                .compose(new ResponseTransformer<>());
    }

    private Observable<List<Banner>> bannersPos1() {
        return bannerModel.loadBannersByPosition(1);
    }

    private Observable<List<Banner>> bannersPos2() {
        return bannerModel.loadBannersByPosition(2);
    }

    private Observable<List<Banner>> bannersPos3() {
        return bannerModel.loadBannersByPosition(3);
    }

    private Observable<List<Banner>> bannersPos4() {
        return bannerModel.loadBannersByPosition(4);
    }

    /**
     * An empty list maps to a new Banner instead of null, because an RxJava 2 map must not return
     * null; a non-empty list yields its first entry.
     */
    private Observable<Banner> firstBannerPos12() {
        return bannerModel.loadBannersByPosition(12)
                .map(bannerList -> {
                    return !CollectionUtils.isEmpty(bannerList) ? bannerList.get(0) : new Banner();
                });
    }

    /**
     * doOnNext sits before ResponseTransformer, so the user is saved and the profile sign-in is
     * recorded with its id as each item passes, ahead of the transformer.
     */
    @Override
    public Observable<User> loadUser() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getUserInfo()
                .doOnNext(user -> {
                    UserManager.saveUser(user);
                    MobclickAgent.onProfileSignIn(user.getId());
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
