/*
 * Supplies pages of User entries for a list. Each page is requested from the model with the view's
 * account, and the response also carries three totals that go to the view before the users are
 * returned.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract.DrewContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DrewListPresenter extends BaseListPresenter<User, DrewContract.Model, DrewContract.View2> {

	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	AppManager appManager;

    @Inject
    public DrewListPresenter(DrewContract.Model model, DrewContract.View2 view) {
        super(model, view);
    }

    @Override
    protected Observable<List<User>> createObservable(int page) {
        // A detached view gives an empty stream instead of a request, because the account has to
        // come from the view.
        if (mRootView == null) {
            return Observable.empty();
        }
        return mModel.requestDrewList(mRootView.getAccount(), page)
                .map(data -> {
                    // Checked again inside map because the response can arrive after the view has
                    // been detached; the user list is returned either way.
                    if (mRootView != null) {
                        mRootView.setAmount(data.getHasGet(), data.getTotal_count(), data.getTotal_money());
                    }
                    return data.getList();
                });
    }

    @Override
    public void onDestroy() {
		super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
