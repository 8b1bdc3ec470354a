/*
 * A fragment-scoped presenter that holds the share contract's model and second view but defines no
 * requests of its own; it only receives its injected helpers and releases them in onDestroy after
 * the base cleanup.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.ShareContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RankingPraisePresenter extends BasePresenter<ShareContract.Model, ShareContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public RankingPraisePresenter(ShareContract.Model model, ShareContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the helpers are not kept after the fragment ends.
        rxErrorHandler = null;
        appManager = null;
        application = null;
    }

}
