/*
 * A fragment-scoped presenter that wires the comment-reply contract's model and second view in
 * without adding any requests; its only behaviour is the base-class setup and releasing the
 * injected helpers in onDestroy.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.CommentReplyContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RegressPresenter extends BasePresenter<CommentReplyContract.Model, CommentReplyContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public RegressPresenter(CommentReplyContract.Model model, CommentReplyContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the helpers are not held past the fragment's end.
        rxErrorHandler = null;
        appManager = null;
        application = null;
    }

}
