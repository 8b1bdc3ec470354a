/*
 * Pairs a model type and a view type with no methods beyond IModel and IView.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface Bind {
    interface BindModel extends IModel {
    }

    interface BindView2 extends IView {
    }
}
