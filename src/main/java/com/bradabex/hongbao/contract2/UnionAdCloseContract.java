/*
 * Declares an empty model and a view that supplies its Activity, shows a UnionAd and dismisses
 * itself.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.UnionAd;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UnionAdCloseContract {
    public interface Model extends IModel {
    }

    public interface View2 extends IView {
        Activity getActivity();

        void dismiss();
        void showUnionAd(UnionAd unionAd);
    }
}
