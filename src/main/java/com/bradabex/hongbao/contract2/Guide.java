/*
 * Pairs a view type and a model type that add no methods of their own.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface Guide {

    interface GuideView extends IView{
    }

    interface GuideModel extends IModel{
    }
}
