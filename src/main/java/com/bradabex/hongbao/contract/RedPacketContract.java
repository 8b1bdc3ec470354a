package com.bradabex.hongbao.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RedPacketContract {
    /**
     * The only addition to IView is the feed id the presenter reads.
     */
    interface Presenter extends IView {

        String getFeedId();
    }

    interface Model extends IModel {

    }
}
