/*
 * Declares an empty model and a view that is a ListView of SmallVideoList rows with no extra
 * methods.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.jess.arms.mvp.IModel;

public interface SmallVideoListContract {
    public interface Model extends IModel {
    }

    public interface View2 extends ListView<SmallVideoList> {
    }
}
