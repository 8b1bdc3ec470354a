/*
 * Declares an MVP view and model that add nothing to IView and IModel.
 */
package com.bradabex.hongbao.contract3;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 设置
 */
public interface SettingsContract {

    interface View2 extends IView {}

    interface Model extends IModel {}
}
