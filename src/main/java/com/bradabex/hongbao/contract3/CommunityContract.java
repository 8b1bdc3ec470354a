/*
 * Declares a community list screen. View2 extends the app's ListView of plain Objects and adds
 * callbacks for counts, whole lists, results and per-item updates keyed by user id and type. Model
 * returns RxJava Observables for lists, details, pages, comments, likes and follows.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 社区合约
 * </pre>
 */
public interface CommunityContract {

    interface View2 extends ListView<Object> {

        void showCommunityCount(int count);

        void showCommunityList(CommunityList communityList);

        void showCommunityResult(String msg, int type);

        void showCommunityItem(String userId, int type);

        void showCommunityItemCount(String userId, int type, int count);

        String getTargetUserId();

        /**
         * Reloads the list.
         */
        void refreshList();
    }

    interface Model extends IModel {

        Observable<Response> getCommunityList(String userId, int type);

        Observable<Response> getCommunityDetail(String userId);

        Observable<Response> getCommunityPage(String id, int type);

        Observable<Response> getCommunityComments(String id, int type);

        Observable<Response> getCommunityLikes(String userId, int position);

        /**
         * Unlike the other model calls here, which return a raw Response, this one yields a typed
         * list of Objects matching the view's ListView element type.
         */
        Observable<List<Object>> getCommunityFollows(String id, int type);
    }
}
