/*
 * Pairs a model that fetches a User with a view that is handed only a nickname and an avatar
 * string.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.bean.User;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 用户信息编辑合约
 * </pre>
 */
public interface UserInfoContract {

    interface View2 extends IView {

        void showUserInfo(String nickName, String avatar);
    }

    interface Model extends IModel {

        Observable<User> getUser();
    }
}
