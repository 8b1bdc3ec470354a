/*
 * The view is a ListView of Object that takes and reports a user id. The model loads a User and a
 * paged Feed list by id.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.User;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 个人信息首页
 */
public interface UserProfile {

    interface UserProfileView extends ListView<Object> {

        void setUserId(String userId);

        String getProfileUserId();

    }

    interface UserProfileModel extends IModel {

        Observable<User> getUserInfo(String userId);

        Observable<List<Feed>> getUserFeeds(String id, int pageIndex);

    }

}
