/*
 * Paged list presenter for Withdraw records. createObservable asks the model's getWithdraws for
 * the requested page, and the rest of the list behaviour comes from BaseListPresenter. Its three
 * injected fields are cleared in onDestroy after the base cleanup runs.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Withdraw;
import com.bradabex.hongbao.contract3.WithdrawContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WithdrawListPresenter extends BaseListPresenter<Withdraw, WithdrawContract.Model, WithdrawContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public WithdrawListPresenter(WithdrawContract.Model model, WithdrawContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<Withdraw>> createObservable(int pageIndex) {
        // The page index goes to the model unchanged, so its numbering and page size are whatever
        // getWithdraws expects.
        return mModel.getWithdraws(pageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

}
