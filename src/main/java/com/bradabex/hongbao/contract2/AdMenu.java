/*
 * Pairs a model type and a view type, adding nothing to IModel and IView.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AdMenu {
    interface AdMenuModel extends IModel{
    }

    interface AdMenuView extends IView{
    }
}
