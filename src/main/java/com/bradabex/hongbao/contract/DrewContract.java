/*
 * Defines the withdrawal-list MVP contract: a User list view that takes a type, coin count and
 * amount and supplies an account string, and a model that loads a DrewList by user id and tag.
 */
package com.bradabex.hongbao.contract;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.DrewList;
import com.bradabex.hongbao.bean.User;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * 提现列表
 */
public interface DrewContract {

    interface View2 extends ListView<User> {

        void setAmount(int type, int goldCoin, double amount);

        String getAccount();

    }

    interface Model extends IModel {

        Observable<DrewList> requestDrewList(String userId, int tag);
    }
}
