/*
 * Presenter for HomepageContract's View2 that loads an OthersHomepage from the model and hands it
 * on. On success it tells the view to show the homepage and passes the data to the dialog manager
 * from ManagerHolder. On failure it tells the view the load came back empty. The subscription is
 * bound to the view's lifecycle through RxLifecycleUtils.
 */
package com.bradabex.hongbao.module.task.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.task.downapk.contract.HomepageContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StealMoneyPresenter extends BasePresenter<HomepageContract.Model, HomepageContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    AppManager sharedHelper;

    @Inject
    public StealMoneyPresenter(HomepageContract.Model model, HomepageContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.sharedHelper = null;
        this.application = null;
    }

    /**
     * page is never sent to the model. It is only forwarded to toOthersHomepage together with the
     * fetched data and false.
     */
    public void loadHomepage(final int page) {

        mModel.fetchOthersHomepage()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<OthersHomepage>(this) {
                    @Override
                    public void onNext(OthersHomepage data) {
                        // The view is updated before the dialog manager receives the data.
                        mRootView.showHomepage();
                        ManagerHolder.getInstance().getDialogManager().toOthersHomepage(data, false, page);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.onLoadEmpty();
                    }
                });
    }
}
