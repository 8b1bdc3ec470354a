/*
 * Pairs an empty model interface with an empty view interface; neither declares any method.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LoginContract {
    public interface Model extends IModel {
    }

    public interface View2 extends IView {
    }
}
