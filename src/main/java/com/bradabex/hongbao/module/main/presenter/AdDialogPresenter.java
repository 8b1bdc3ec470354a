/*
 * Presenter for a fragment-scoped ad dialog. It asks the injected CodeModel for the ad stored
 * under the "AfterDialogClose" key and passes any result to the view's showUnionAd. The request is
 * bound to the view lifecycle, and onDestroy runs the base teardown before dropping three of the
 * injected fields.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.UnionAdDialogContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class AdDialogPresenter extends BasePresenter<UnionAdDialogContract.Model, UnionAdDialogContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;
    /**
     * Injected apart from the contract model; loadAfterDialogAd calls this model rather than
     * mModel.
     */
    @Inject
    CodeModel codeModel;

    @Inject
    public AdDialogPresenter(UnionAdDialogContract.Model model, UnionAdDialogContract.View2 view) {
        super(model, view);
    }

    public void loadAfterDialogAd() {
        // getActivity is called on mRootView before the request starts, so the view must still be
        // attached. The activity goes to the model together with the placement key.
        codeModel.loadAd("AfterDialogClose", mRootView.getActivity())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.showUnionAd(unionAd);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }
}
