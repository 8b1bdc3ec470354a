/*
 * Supplies pages of MsgContent to BaseListPresenter for a message list and tells the model whether
 * the view is currently empty.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.MsgContent;
import com.bradabex.hongbao.contract3.MessageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommentMsgPresenter extends BaseListPresenter<MsgContent, MessageContract.Model, MessageContract.View2> {


    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_REPLY = 1;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public CommentMsgPresenter(MessageContract.Model model, MessageContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<MsgContent>> createObservable(int page) {
        if (mRootView != null) {
            // isEmpty() is read each time a page is requested, not when the presenter is built.
            return mModel.getMessages(page, mRootView.isEmpty());
        }
        // Without a view, an empty Observable completes at once with no items instead of calling
        // the model or failing with a NullPointerException.
        return Observable.empty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released only after the base cleanup has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
