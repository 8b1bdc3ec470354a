/*
 * Declares an MVP model and view that add nothing to IModel and IView.
 */
package com.bradabex.hongbao.contract3;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SplashContract {

    public interface Model extends IModel {}

    public interface View2 extends IView {}
}
