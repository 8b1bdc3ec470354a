/*
 * Pairs a view type and a model type, neither adding any methods.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface Lottery {
    interface LotteryView extends IView {
    }

    interface LotteryModel extends IModel {
    }
}
