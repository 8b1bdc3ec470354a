/*
 * Pairs a view type and a model type that declare no methods.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Both nested interfaces are empty and rely only on IView and IModel.
 */
public interface Login {
    interface LoginView extends IView {
    }

    interface Model extends IModel {
    }
}
