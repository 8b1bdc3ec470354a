/*
 * Declares the home screen. The view receives package lists, a gold box, a banner, withdraw
 * packages and union ads, and exposes its Activity. The model supplies each as an RxJava
 * Observable. Three model queries return the same PackageList type, and the view has separate
 * first-show and update callbacks for it.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.PackageList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.WithdrawPackage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 首页合约
 * </pre>
 */
public interface HomeContract {

    interface View2 extends IView {
        void showPackageList(PackageList pl);

        void showPackageListUpdate(PackageList pl);

        void showGoldBox(GoldBox goldBox);

        void showBanner(Banner banner);

        void showWithdrawPackage(WithdrawPackage withdrawPackage);

        void showWithdrawPackages(List<WithdrawPackage> withdrawBoxList);

        void showUnionAd(String pkgId, UnionAd unionAd);

        void showWithdrawPackagesOld(List<WithdrawPackage> withdrawBoxList);

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<PackageList> getPackageList();

        Observable<PackageList> getPackageListAll();

        Observable<PackageList> getPackageListRecent();

        Observable<GoldBox> getGoldBox();

        Observable<Banner> getBanner();

        /**
         * Emits a Double, like the balance call in AuthContract.Model, but takes a token and an
         * action where that one takes an account and a price.
         */
        Observable<Double> getBalance(String token, int type, String action);

        Observable<WithdrawPackage> getWithdrawPackage(String action);

        Observable<Response> getPackageResult(String id);

    }
}
