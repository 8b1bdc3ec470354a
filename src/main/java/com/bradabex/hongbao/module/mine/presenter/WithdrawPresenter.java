/*
 * Drives the withdrawal screen. On creation it loads the gold box and the recent package list, and
 * it exposes calls to load an ad, one withdrawal package's details and a banner, and to submit a
 * withdrawal. Each call subscribes a ResponseSubscriber whose onNext pushes the result to the view
 * and whose onFailure is empty. Five of the six requests are bound to the activity's DESTROY
 * event, and a successful withdraw reloads that package's details. CodeModel supplies ads; the
 * HomeContract model supplies everything else.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.PackageList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.WithdrawPackage;
import com.bradabex.hongbao.contract3.HomeContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WithdrawPresenter extends BasePresenter<HomeContract.Model, HomeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;

    @Inject
    public WithdrawPresenter(HomeContract.Model model, HomeContract.View2 rootView) {
        super(model, rootView);
    }

    public void getUnionAd(String adCode) {
        // The ad is loaded for the view's activity. The same adCode is handed back with the
        // result, so one view method can serve several ad codes.
        codeModel.loadAd(adCode, mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.showUnionAd(adCode, unionAd);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Runs on the ON_CREATE lifecycle event. The two loads are independent, and their
        // responses may arrive in either order.
        loadGoldBox();
        loadPackageList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 加载提现明细
     * @param id 提现项目id
     */
    public void loadWithdrawPackage(String id) {
        // Loads the details of one withdrawal option. It is also called after a successful
        // withdraw to refresh that option.
        mModel.getWithdrawPackage(id)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<WithdrawPackage>(this) {

                    @Override
                    public void onNext(WithdrawPackage withdrawPackage) {
                        mRootView.showWithdrawPackage(withdrawPackage);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 提现
     * @param withdrawId 提现项id
     */
    public void withdraw(String withdrawId) {
        // Sends the withdrawal request for withdrawId through getPackageResult. Because onFailure
        // is empty, a failed request produces no view update.
        mModel.getPackageResult(withdrawId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        // A success reloads the details with the same id, so the view gets the
                        // package as the server now reports it.
                        loadWithdrawPackage(withdrawId);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public void loadPackageList() {
        mModel.getPackageListRecent()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<PackageList>(this, mRootView) {
                    @Override
                    public void onNext(PackageList packageList) {
                        // A null list is ignored, leaving whatever the view already shows.
                        if (packageList == null) {
                            return;
                        }
                        // The same PackageList feeds four view calls: the whole object twice, then
                        // its newer_list to showWithdrawPackagesOld and its default_list to
                        // showWithdrawPackages.
                        mRootView.showPackageList(packageList);
                        mRootView.showPackageListUpdate(packageList);
                        mRootView.showWithdrawPackagesOld(packageList.getNewer_list());
                        mRootView.showWithdrawPackages(packageList.getDefault_list());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public void loadBanner() {
        // This request is not composed with the DESTROY binding, so its subscription is not tied
        // to the activity's lifecycle.
        mModel.getBanner().subscribe(new ResponseSubscriber<Banner>(this) {
            @Override
            public void onNext(Banner Banner) {
                mRootView.showBanner(Banner);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public void loadGoldBox() {
        mModel.getGoldBox()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<GoldBox>(this) {
                    @Override
                    public void onNext(GoldBox goldBox) {
                        mRootView.showGoldBox(goldBox);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }
}
