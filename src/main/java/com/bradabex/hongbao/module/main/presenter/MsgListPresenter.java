/*
 * Supplies pages of messages to the shared list presenter. The base class asks for each page
 * through createObservable, and the injected helpers are released on destroy.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Msg;
import com.bradabex.hongbao.contract2.MsgListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MsgListPresenter extends BaseListPresenter<Msg, MsgListContract.Model, MsgListContract.View2>
{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    
    @Inject
    public MsgListPresenter(MsgListContract.Model model, MsgListContract.View2 rootView)
    {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
    
    /**
     * The message type is read from the view on every page request, so a type change takes effect
     * from the next page loaded. The page index comes from the base class and is passed to the
     * model unchanged.
     */
    @Override
    protected Observable<List<Msg>> createObservable(int pageIndex) {
        return mModel.loadMsgs(pageIndex, mRootView.getMsgType());
    }
}
