/*
 * Fetches ad content for a fragment's view in two ways: loadDividend asks the contract model for a
 * Dividend built for the view's activity and ad width, and loadUnionAd asks the injected CodeModel
 * for a single ad by code. Each stream is bound to the fragment's DESTROY event, so its callbacks
 * stop once the fragment is destroyed.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Dividend;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.DividendContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DividendPresenter extends BasePresenter<DividendContract.Model, DividendContract.DividendView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    /**
     * A second model, used only by loadUnionAd, which passes it a code string and the view's
     * activity.
     */
    @Inject
    CodeModel codeModel;

    @Inject
    public DividendPresenter(DividendContract.Model model, DividendContract.DividendView view) {
        super(model, view);
    }

    public void loadUnionAd(String code) {
        // The code parameter is used again in onNext, so the view gets the ad under the same code
        // it was requested with. Here the view is also passed to ResponseSubscriber, and
        // hideLoading is called only on success.
        codeModel.loadAd(code, mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.hideLoading();
                        mRootView.showAdByTag(code, unionAd);
                    }
                });
    }

    public void loadDividend() {
        // onAdReady is called on both success and failure, so the view learns the request has
        // finished either way. On success the ad is shown before onAdReady.
        mModel.getDividend(mRootView.getActivity(), mRootView.getAdWidth())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Dividend>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.onAdReady();
                    }

                    @Override
                    public void onNext(Dividend dividend) {
                        mRootView.showAd(dividend.getUnionAd());
                        mRootView.onAdReady();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the field-injected references after the base teardown has run.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

}
