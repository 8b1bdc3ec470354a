/*
 * Pairs a view type and a model type, both without any declared methods.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface Setting {
    interface SettingView extends IView {
    }

    interface SettingModel extends IModel {
    }
}
