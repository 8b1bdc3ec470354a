/*
 * Declares a view that shows a CoralAD, reports its ad position and switches the ad on or off; the
 * model is empty.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tz.sdk.coral.ad.CoralAD;

public interface CoralAdContract {
    public interface Model extends IModel {
    }

    public interface View extends IView {
        void showCoralAd(CoralAD coralAD);

        String getAdPosition();

        void setAdEnabled(boolean adEnabled);
    }
}
