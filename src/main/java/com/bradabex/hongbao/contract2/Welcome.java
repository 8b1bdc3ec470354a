/*
 * Pairs a model type and a view type that declare nothing of their own.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface Welcome {
    interface WelcomeModel extends IModel {
    }

    interface WelcomeView extends IView {
    }
}
