/*
 * Declares a user list screen: the model lists OtherUserInfo by type and user id and returns a
 * follow-state Response for one user, and the view reports a follow result and a count.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 用户列表合约
 * </pre>
 */
public interface UserListContract {

    interface View2 extends ListView<OtherUserInfo> {

        void showFollowResult(String userId, int position);

        void showFollowCount(int position, int count);
    }

    interface Model extends IModel {

        Observable<List<OtherUserInfo>> getFollowList(int type, String userId);

        Observable<Response> getFollowState(String userId, int type);
    }
}
