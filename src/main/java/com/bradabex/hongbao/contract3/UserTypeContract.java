/*
 * Declares a user list screen whose view reports its page type and whose model fetches users for
 * that type and a position.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.mine.model.PageType;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 用户列表合约
 * </pre>
 */
public interface UserTypeContract {

    interface View2 extends ListView<User> {
        /**
         * Restricted by PageType.PageTypeDef, the same annotation as the model's type parameter.
         */
        @PageType.PageTypeDef
        int getType();
    }

    interface Model extends IModel {

        Observable<List<User>> getUsersByType(@PageType.PageTypeDef int type, int position);
    }
}
