/*
 * Pairs a model type and a view type that only inherit from IModel and IView.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface Splash {

    interface Model extends IModel {
    }

    interface SplashView extends IView {
    }
}
