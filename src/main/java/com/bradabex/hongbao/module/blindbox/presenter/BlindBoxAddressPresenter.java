/*
 * Supplies pages of BlindBoxAddressInfo to an Activity-scoped list screen. It plugs the model's
 * getAddressList into BaseListPresenter, which calls createObservable once for each page it loads.
 * Apart from that, it only holds the injected helpers and releases them in onDestroy, after the
 * base teardown.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.blindbox.contract.BlindBoxAddressListContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlindBoxAddressPresenter extends BaseListPresenter<BlindBoxAddressInfo, BlindBoxAddressListContract.Model, BlindBoxAddressListContract.ListView> {

    @Inject RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject AppManager imageLoader;

    @Inject
    public BlindBoxAddressPresenter(BlindBoxAddressListContract.Model model, BlindBoxAddressListContract.ListView listView) {
        super(model, listView);
    }

    /**
     * Forwards the page index unchanged. Whether numbering starts at zero or one depends on what
     * BaseListPresenter passes in.
     */
    @Override
    protected Observable<List<BlindBoxAddressInfo>> createObservable(int pageIndex) {
        return mModel.getAddressList(pageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }
}
