package com.bradabex.hongbao.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RedPacketContract {
    /**
     * The only addition to IView is the user id the presenter reads.
     */
    interface View2 extends IView {

        String getUserId();
    }

    interface Model extends IModel {

    }
}
