/*
 * Declares a follower list screen: the model fetches OtherUserInfo lists by type, user id and
 * datetime, and returns a Response for a per-user call, while the view reports a result per user
 * id and a count per type.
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
 *     desc  : 关注列表合约
 * </pre>
 */
public interface FollowerContract {

    interface View2 extends ListView<OtherUserInfo> {
        void showFollowerCount(int type, int count);

        void showFollowerResult(String userId, int result);

        String getTargetUserId();
    }

    interface Model extends IModel {

        Observable<List<OtherUserInfo>> getFollowers(int type, String userId, String datetime);

        Observable<Response> getFollowResult(String userId, int type);
    }
}
