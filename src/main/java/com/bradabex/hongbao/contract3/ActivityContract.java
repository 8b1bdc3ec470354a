/*
 * Pairs a view that only exposes its host Activity with a model that declares no methods of its
 * own.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 我的活动
 */
public interface ActivityContract {

    interface View2 extends IView {

        Activity getActivity();
    }

    interface Model extends IModel {}
}
