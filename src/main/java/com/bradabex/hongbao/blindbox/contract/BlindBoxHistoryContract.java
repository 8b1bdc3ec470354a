/*
 * Declares view and model interfaces with no methods beyond their bases.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BlindBoxHistoryContract {

    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
