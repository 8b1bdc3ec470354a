/*
 * Declares an MVP view and model pair that add nothing to IView and IModel.
 */
package com.bradabex.hongbao.contract3;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {

    interface View2 extends IView {}

    interface Model extends IModel {}
}
