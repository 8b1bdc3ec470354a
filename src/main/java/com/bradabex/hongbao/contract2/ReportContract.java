package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Model and View2 declare no members of their own.
 */
public interface ReportContract {
    public interface Model extends IModel {
    }

    public interface View2 extends IView {
    }
}
