/*
 * The view shows a UnionAd and exposes its Activity. The model adds no methods, so it does no ad
 * loading of its own.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.UnionAd;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UnionAdPage {
    interface UnionAdPageModel extends IModel {
    }

    interface UnionAdPageView extends IView {
        void showUnionAd(UnionAd ad);
        Activity getActivity();
    }
}
