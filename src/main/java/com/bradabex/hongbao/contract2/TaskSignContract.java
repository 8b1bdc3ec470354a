/*
 * The view shows a UnionAd, exposes its Activity and has an onError callback. The model declares
 * nothing beyond IModel.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.UnionAd;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Describe: 广告错误页面
 */
public interface TaskSignContract {

    interface AdErrorView extends IView {

        void showUnionAd(UnionAd unionAd);

        Activity getActivity();

        void onError();

    }

    interface AdErrorModel extends IModel {

    }

}
