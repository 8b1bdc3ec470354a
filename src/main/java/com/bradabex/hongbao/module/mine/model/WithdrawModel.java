/*
 * Model for the withdraw page. Most methods fetch one MineService resource and unwrap it with
 * ResponseTransformer, and getBanner asks the injected BannerModel for the banner with the fixed
 * id shown. getPackageListRecent combines the event package list with the normal package list, and
 * merge applies the same copy rule statically. getBalance submits a withdrawal and writes each
 * returned value to the saved user's money before the response is unwrapped.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.PackageList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.bean.WithdrawPackage;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.contract3.HomeContract;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 功能：我的提现页面逻辑处理
 */
@ActivityScope
public class WithdrawModel extends BaseModel implements HomeContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * The injected BannerModel, used only by getBanner.
     */
    @Inject
    BannerModel bannerModel;

    @Inject
    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PackageList> getPackageList() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getPackageList()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<GoldBox> getGoldBox() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getWithdrawBox()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Banner> getBanner() {
        // Returns BannerModel's observable as is, with no extra transform.
        return bannerModel.loadBanner(25);
    }

    @Override
    public Observable<PackageList> getPackageListRecent() {
        // Zip subscribes to both requests and waits for one emission from each. If either request
        // fails, the combined observable fails and emits nothing.
        return Observable.zip(
                getPackageListAll(),
                getPackageList(),
                (eventList, packageList) -> {
                    // 活动配置不为空时，用活动数据覆盖普通套餐列表
                    if (eventList != null && !CollectionUtils.isEmpty(eventList.getConfig_list())) {
                        // For example, if the event list has two configs, packageList's config
                        // list becomes those two, and the five event fields are copied with it. If
                        // the event list's config list is empty, the normal list stays as it was
                        // fetched.
                        packageList.setConfig_list(eventList.getConfig_list());
                        packageList.setEvent_current(eventList.getEvent_current());
                        packageList.setEvent_status(eventList.getEvent_status());
                        packageList.setExpire_day(eventList.getExpire_day());
                        packageList.setEvent_finish_times(eventList.getEvent_finish_times());
                        packageList.setEvent_today_withdraw_money(eventList.getEvent_today_withdraw_money());
                    }
                    // The normal list object is returned in both cases, whether or not it was
                    // modified.
                    return packageList;
                });
    }

    /**
     * Copies the event configuration of eventList onto packageList, as getPackageListRecent does;
     * a null event list or an empty config list leaves packageList unchanged.
     */
    public static void merge(PackageList eventList, PackageList packageList) {
        // PackageList must be non-null whenever this condition holds, because its setters are
        // called on it directly.
        if (eventList != null && !CollectionUtils.isEmpty(eventList.getConfig_list())) {
            packageList.setConfig_list(eventList.getConfig_list());
            packageList.setEvent_current(eventList.getEvent_current());
            packageList.setEvent_status(eventList.getEvent_status());
            packageList.setExpire_day(eventList.getExpire_day());
            packageList.setEvent_finish_times(eventList.getEvent_finish_times());
            packageList.setEvent_today_withdraw_money(eventList.getEvent_today_withdraw_money());
        }
    }

    @Override
    public Observable<Response> getPackageResult(String gold) {
        // The gold string is passed unchanged to finishWithdrawLogin.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .finishWithdrawLogin(gold)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<WithdrawPackage> getWithdrawPackage(String id) {
        // The id is sent as given, and the response is unwrapped to the package details.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getPackageInfo(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<PackageList> getPackageListAll() {
        // Supplies the event list that getPackageListRecent uses to override the normal package
        // list.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getEventPackage()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Double> getBalance(String id, int type, String ext) {
        // Id, type and ext are forwarded unchanged to applyWithdraw.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .applyWithdraw(id, type, ext)
                .doOnNext(money -> {
                    // The saved user is used without a null check, so a user must already be
                    // stored when the withdrawal response arrives.
                    User user = UserManager.getUser();
                    user.setMoney(money);
                    // The save happens in doOnNext, so it runs before ResponseTransformer and
                    // before the caller receives the value.
                    UserManager.saveUser(user);
                })
                .compose(new ResponseTransformer<>());
    }
}
