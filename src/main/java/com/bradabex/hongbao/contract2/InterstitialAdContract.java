/*
 * Declares an empty model and a view that supplies its Activity and shows a UnionAd.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.UnionAd;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface InterstitialAdContract {
    public interface Model extends IModel {
    }

    public interface View2 extends IView {
        Activity getActivity();

        void showUnionAd(UnionAd unionAd);
    }
}
