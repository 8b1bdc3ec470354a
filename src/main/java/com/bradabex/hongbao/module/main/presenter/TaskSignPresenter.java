/*
 * Loads a union ad for a fragment through the injected CodeModel and reports either the ad or an
 * error to the view. The requested height is given in dp and converted to pixels before the
 * request. The request is bound to the view's lifecycle.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.contract2.TaskSignContract.AdErrorModel;
import com.bradabex.hongbao.contract2.TaskSignContract.AdErrorView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TaskSignPresenter extends BasePresenter<AdErrorModel, AdErrorView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;

    @Inject
    public TaskSignPresenter(AdErrorModel model, AdErrorView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.appManager = null;
    }

    /**
     * 加载联盟广告
     */
    public void loadUnionAd(String adCode, float adHeight) {
        // adHeight is in dp; SizeUtils.dp2px turns it into a pixel count for the device's screen
        // density.
        codeModel.loadAdWithFloat(adCode, mRootView.getActivity(), SizeUtils.dp2px(adHeight))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.showUnionAd(unionAd);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Unlike most presenters here, a failure is passed on, so the view can
                        // react when no ad arrives.
                        mRootView.onError();
                    }
                });
    }
}
