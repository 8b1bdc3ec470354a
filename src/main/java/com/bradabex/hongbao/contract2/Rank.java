/*
 * Pairs a view type and a model type with no methods of their own.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface Rank {
    interface RankView extends IView {
    }

    interface RankModel extends IModel {
    }
}
