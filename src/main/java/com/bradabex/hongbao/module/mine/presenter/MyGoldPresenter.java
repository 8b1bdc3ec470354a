package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.app.list.PageCounter;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract3.IncomeContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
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
public class MyGoldPresenter extends BaseListPresenter<Object, IncomeContract.Model, IncomeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;

    @Inject
    public MyGoldPresenter(IncomeContract.Model model, IncomeContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<Object>> createObservable(int page) {
        if (page == PageCounter.FIRST_PAGE) {
            return mModel.getIncomeAll();
        } else {
            return mModel.getIncomeGold(page).map(data -> {
                List<Object> all = new ArrayList<>();
                all.addAll(data);
                return all;
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadUnionAd(final String codeId) {
        codeModel.loadAd(codeId, mRootView.getActivity())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                    @Override
                    public void onNext(UnionAd data) {
                        mRootView.hideLoading();
                        mRootView.showUnionAd(codeId, data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Empty
                    }
                });
    }

}
