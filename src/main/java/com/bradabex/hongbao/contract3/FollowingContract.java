/*
 * Declares a following list screen with the same shape as the follower one: OtherUserInfo lists
 * fetched by type, user id and datetime, a per-user Response, and view callbacks for a result per
 * user and a count per type.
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
public interface FollowingContract {

    interface View2 extends ListView<OtherUserInfo> {

        String getTargetUserId();

        void showFollowingResult(String userId, int result);

        void showFollowingCount(int type, int count);
    }

    interface Model extends IModel {

        Observable<List<OtherUserInfo>> getFollowing(int type, String userId, String datetime);

        Observable<Response> getFollowingResult(String userId, int type);
    }
}
