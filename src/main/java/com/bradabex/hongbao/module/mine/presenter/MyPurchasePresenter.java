package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.PurchaseRecord;
import com.bradabex.hongbao.contract3.PurchaseRecordContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MyPurchasePresenter
        extends BaseListPresenter<PurchaseRecord, PurchaseRecordContract.Model, PurchaseRecordContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public MyPurchasePresenter(PurchaseRecordContract.Model model, PurchaseRecordContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<PurchaseRecord>> createObservable(int page) {
        return mModel.getPurchaseRecords(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
