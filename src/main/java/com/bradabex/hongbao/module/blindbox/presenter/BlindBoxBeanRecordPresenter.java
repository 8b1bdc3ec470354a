/*
 * Feeds pages of BlindBoxBeanRecord into a fragment's list by connecting the model's
 * getBeanRecordList to BaseListPresenter. BaseListPresenter requests each page through
 * createObservable. The presenter otherwise only holds the injected helpers and nulls them once
 * the base onDestroy has run.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.blindbox.contract.BlindBoxBeanRecordContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxBeanRecord;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BlindBoxBeanRecordPresenter extends BaseListPresenter<BlindBoxBeanRecord, BlindBoxBeanRecordContract.Model, BlindBoxBeanRecordContract.ListView> {

    @Inject RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject AppManager imageLoader;

    @Inject
    public BlindBoxBeanRecordPresenter(BlindBoxBeanRecordContract.Model model, BlindBoxBeanRecordContract.ListView listView) {
        super(model, listView);
    }

    /**
     * Forwards the page index as given. Paging state, such as which page comes next, lives in
     * BaseListPresenter, not here.
     */
    @Override
    protected Observable<List<BlindBoxBeanRecord>> createObservable(int pageIndex) {
        return mModel.getBeanRecordList(pageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }
}
