/*
 * Couples a community comment model with a list-based view. The model covers comment loading,
 * deleting, reporting, blocking, following, liking and submitting, plus community detail and list
 * paging, all as RxJava Observables. Several calls take a position, so each result can be matched
 * back to a list row. The view supplies the community id and the comment type that those model
 * calls need, and it refreshes, updates or notifies single rows by index.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.ArticleComment;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CommunityCommentContract {
    public interface Model extends IModel {

        Observable<Response> loadComments(String communityId, int commentType);

        Observable<Response> deleteComment(String commentId);

        Observable<Response> reportComment(String commentId, int position);

        Observable<Response> blockUser(String userId, int position);

        Observable<Response> followUser(String userId);

        Observable<CommunityList> loadCommunityDetail(String articleId, int isReply);

        /**
         * loadCommunityList and loadMoreCommunityList take the same arguments and both emit
         * List<Object>, so one list can hold rows of several bean types.
         */
        Observable<List<Object>> loadCommunityList(String itemType, int position, CommunityList item);

        Observable<List<Object>> loadMoreCommunityList(String itemType, int position, CommunityList item);

        Observable<Response> likeComment(String commentId, int commentType);

        Observable<Response> unlikeComment(String commentId, int commentType);

        Observable<Response> submitComment(String communityId, String comment, String emojiComment, String images);

        Observable<List<CommunityUser>> loadCommunityUsers(String follows, int page);

        Observable<List<ArticleComment>> loadArticleComments(String communityId, int page);

        Observable<Response> loadReplies(String commentId, int position);
    }

    /**
     * The Object type argument lets rows of different bean types share one ListView.
     */
    public interface CommunityCommentView extends ListView<Object> {

        void showEmpty();

        void refreshList();

        void showReply(String communityId, int commentType, int commentId);

        /**
         * Takes two indexes; the declared order, location then position, must be kept, as it must
         * in notifyItem.
         */
        void showPosition(int location, int position);

        void showLike(String itemType, int position);

        void showCommentList(List<CommunityUser> users, List<ArticleComment> comments);

        void showToast(String msg, int code);

        void updateComment(int type, ArticleComment comment, int position);

        void notifyItem(int location, int position);

        /**
         * Pairs a new member total with the row position it belongs to.
         */
        void updateCount(int totalMember, int position);

        int getCommentType();

        String getCommunityId();

        void updateAttention();
    }
}
