/*
 * Runs a paged list for a fragment whose first page comes from the model's code list and whose
 * later pages come from turnover gold entries, and sends a few side requests. getRateAndShow
 * stores the fetched rate on the cached user, asks the view to refresh and then calls
 * loadClosePopupAd. fetchCode takes the current code from the returned list and passes it to
 * submitCode, which hands the resulting count to the view. Each request is tied to the view's
 * lifecycle through RxLifecycleUtils. After the base cleanup, onDestroy clears the injected
 * handler, manager and application.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Activity;
import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.app.list.PageCounter;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract3.TurnoverListContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.bean.CodeList;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MyStockPresenter extends BaseListPresenter<Object, TurnoverListContract.Model, TurnoverListContract.View2>{
    @Inject
     RxErrorHandler errorHandler;
    @Inject
    Application application;
    /**
     * Injected separately from the contract model; in this class only loadClosePopupAd calls it.
     */
    @Inject
    CodeModel codeModel;
    @Inject
    AppManager appManager;

    @Inject
    public MyStockPresenter(TurnoverListContract.Model model, TurnoverListContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Reads the activity from the view at call time, so the view must still be attached; success
     * and failure both end by hiding the loading indicator, and the UnionAd value itself is not
     * read.
     */
    public void loadClosePopupAd() {
        Activity activity = mRootView.getActivity();
        codeModel.loadAdWithFlag("ClosePopup", activity, true,null)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.hideLoading();
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are nulled after super.onDestroy, so nothing here may use them once the
        // screen is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    @Override
    protected Observable<List<Object>> createObservable(int page) {
        // Only PageCounter.FIRST_PAGE loads from getCodeList; every other page number goes to
        // getTurnoverGoldList with that number.
        if (page == PageCounter.FIRST_PAGE){
            return mModel.getCodeList();
        }else {
            // map(ArrayList::new) copies the typed list into a new ArrayList so the result fits
            // the List<Object> type the base list class expects.
            return mModel.getTurnoverGoldList(page).map(ArrayList::new);
        }
    }

    /**
     * 获取红包股份，更新本地用户信息后加载关闭弹窗广告
     */
    public void getRateAndShow() {
        // Uses bindToLifecycle, unlike the fixed DESTROY binding used by the other requests in
        // this class.
        mModel.getRate().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Float>(this, mRootView) {
                    @Override
                    public void onNext(Float rate) {
                        // The rate is stored only when a cached user exists. With no user it is
                        // dropped, but the list is still refreshed and the ad still loads.
                        User user = UserManager.getUser();
                        if (null != user) {
                            user.setHb_shares(rate);
                            UserManager.saveUser(user);
                        }
                        if (mRootView != null) {
                            mRootView.refreshList();
                        }
                        // The ad loads only after a successful rate fetch; a failure stops the
                        // chain with no refresh and no ad.
                        loadClosePopupAd();
                    }
                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }



    public void fetchCode(String packageName) {
        mModel.getCodes(packageName)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<Code>>(this) {
                    @Override
                    public void onNext(List<Code> codes) {
                        // When CollectionUtils.isEmpty reports the list as empty, nothing is
                        // submitted.
                        if (!CollectionUtils.isEmpty(codes)) {
                            CodeList codeList = new CodeList();
                            codeList.setCodeList(codes);
                            // The index is set before getCurCode is read, and getCurCode is read
                            // once, so a single code is submitted per fetch.
                            codeList.setIndex(0);
                            Code code = codeList.getCurCode();
                            submitCode(code);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Exchanges one code with null as the second argument, and passes the Integer result to
     * showCount unchanged; a failure leaves the view untouched.
     */
    private void submitCode(Code code) {
        mModel.exchangeCode(code,null)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Integer>(this) {
                    @Override
                    public void onNext(Integer codeSize) {
                        mRootView.showCount(codeSize);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

}
