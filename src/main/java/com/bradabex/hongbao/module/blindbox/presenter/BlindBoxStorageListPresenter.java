/*
 * Pages a fragment's list of stored goods records and handles recycling them for beans.
 * createObservable asks the model for record pages based on how many records the view already
 * holds. recycleGoods credits the recycled total to the cached user and clears the list, while
 * submitGoods posts a refresh event on success. Every request ends at the fragment's DESTROY
 * event, and failures are ignored.
 */
package com.bradabex.hongbao.module.blindbox.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleListContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxRecycle;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BlindBoxStorageListPresenter extends BaseListPresenter<BlindBoxGoodsList, BlindBoxRecycleListContract.Model,
        BlindBoxRecycleListContract.ListView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public BlindBoxStorageListPresenter(BlindBoxRecycleListContract.Model model, BlindBoxRecycleListContract.ListView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The first model argument is the view's current record count plus one, passed alongside the
     * page value; for example, 3 records shown gives 4. With no view, the stream is empty.
     */
    @Override
    protected Observable<List<BlindBoxGoodsList>> createObservable(int page) {
        if (mRootView != null) {
            return mModel.getRecordPage(mRootView.getRecordCount() + 1, page);
        }
        return Observable.empty();
    }

    /**
     * Calls getRecycleInfo for the record; the credit and the view update happen only on success.
     */
    public void recycleGoods(String recordId) {
        mModel.getRecycleInfo(recordId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxRecycle>(this) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(BlindBoxRecycle recycle) {
                        // A null result skips the credit and the toast, but the empty view below
                        // is still shown.
                        if (recycle != null) {
                            User user = UserManager.getUser();
                            // With no cached user, the saved user stays unchanged, yet the toast
                            // still shows the recycled total.
                            if (user != null) {
                                user.setBean(user.getBean() + recycle.getTotal_recover());
                                UserManager.saveUser(user);
                            }
                            UserManager.showBeanRewardToast(recycle.getTotal_recover());
                        }
                        // Guarded because the view may already be null when the response arrives.
                        if (mRootView != null) {
                            mRootView.showEmptyView();
                        }
                    }
                });
    }

    public void submitGoods(String recordId) {
        mModel.recycleBean(recordId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(Response response) {
                        // The outcome reaches the UI only through this "blind_box_refresh_storage"
                        // event with value 2; the presenter's own view is not touched.
                        EventBus.post("blind_box_refresh_storage", 2);
                    }
                });
    }

}
