/*
 * Declares an empty model and a view that supplies its Activity, takes a UnionAd through either
 * showUnionAd or showAdClick, and dismisses itself.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.UnionAd;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UnionAdPopupContract {
    public interface Model extends IModel {

    }

    public interface View2 extends IView {
        Activity getActivity();

        void showAdClick(UnionAd unionAd);

        void showUnionAd(UnionAd unionAd);

        void dismiss();
    }
}
