/*
 * Declares an MVP view and model pair with no methods beyond what IView and IModel provide.
 */
package com.bradabex.hongbao.contract3;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc  : 空白
 * </pre>
 */
public interface BlankContract {

    interface View2 extends IView {}

    interface Model extends IModel {}
}
