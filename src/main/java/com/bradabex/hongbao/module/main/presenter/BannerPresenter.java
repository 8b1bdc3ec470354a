/*
 * Presenter that requests the banners for one position from BannerListContract's model. It has no
 * scope annotation, so Dagger builds a new instance for each injection. loadBanners binds the
 * request to the view lifecycle, but neither callback passes anything to the view.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.BannerPosition;
import com.bradabex.hongbao.contract2.BannerListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BannerPresenter extends BasePresenter<BannerListContract.Model, BannerListContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;

    @Inject
    public BannerPresenter(BannerListContract.Model model, BannerListContract.View2 view) {
        super(model, view);
    }

    /**
     * position must be one of the values allowed by the BannerPosition.Val annotation and goes to
     * the model unchanged.
     */
    public void loadBanners(@BannerPosition.Val int position) {
        mModel.loadBannersByPosition(position)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<List<Banner>>(this) {
                    @Override
                    public void onNext(List<Banner> banners) {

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
