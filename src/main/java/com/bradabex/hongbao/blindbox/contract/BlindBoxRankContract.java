/*
 * Declares view and model interfaces that add no methods to their IView and IModel bases.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <p> Description: 排行榜 Contract </p>
 */
public interface BlindBoxRankContract {

    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
