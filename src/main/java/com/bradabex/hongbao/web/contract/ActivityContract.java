/*
 * MVP contract with a view that reports a success flag and message and exposes its Activity, plus
 * an empty model marker.
 */
package com.bradabex.hongbao.web.contract;

import android.app.Activity;

public interface ActivityContract {

    interface ActivityView extends com.jess.arms.mvp.IView {

        void showResult(boolean success, String msg);

        Activity getActivity();
    }

    interface ActivityModel extends com.jess.arms.mvp.IModel {

    }

}
