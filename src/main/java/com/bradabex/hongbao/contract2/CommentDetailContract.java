/*
 * Describes a comment detail screen. The model loads a reply detail and paged comment data, and it
 * reports, deletes or submits replies, each as an RxJava Observable. The view shows the header,
 * the replies, the like state, toasts and the empty and refresh states. It also supplies, through
 * getCommentId, the id that the model calls take.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.ArticleComment;
import com.bradabex.hongbao.bean.CommentDetails;
import com.bradabex.hongbao.bean.CommentDetailsHeader;
import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CommentDetailContract {
    public interface Model extends IModel {

        Observable<CommentDetails> loadReplyDetail(String commentId, int isReply);

        Observable<Response> loadCommentDetail(String commentId, int page);

        Observable<Response> reportReply(String replyId, int position);

        Observable<Response> deleteReply(String replyId);

        /**
         * Takes two separate reply id strings, so callers must pass them in the declared order.
         */
        Observable<Response> submitReply(String replyId, String replyBefore, String parentId, String replyId2);

    }

    public interface View2 extends IView {

        void showEmpty();

        void hideRefresh();

        void showHeader(CommentDetailsHeader header);

        void toggleHeaderLike();

        void setLikeEnabled(boolean canLike);

        void showReplies(List<ArticleComment> replies);

        String getCommentId();

        /**
         * Updates one reply row in place, picked by position, with the kind of change given by
         * type.
         */
        void updateReply(int position, ArticleComment reply, int type);

        void showPosition(int position);

        void showToast(String msg, int code);
    }
}
