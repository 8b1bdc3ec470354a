/*
 * Sets the roles for the trading forum. The view reports which comment, reply target and message
 * comment it was opened for, and can refresh the list or append a comment. The model loads,
 * submits, likes and treads comments, returning Observables for the presenter to subscribe to.
 */
package com.bradabex.hongbao.feature.trading.contract;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 交易论坛协议
 */
public interface TradingForumContract {

    interface TradingForumView extends ListView<Comment> {

        boolean isTopicForum();

        boolean hasReplyTarget();

        /**
         * This likely corresponds to the comment id that NavigationManager.openTradingForum puts
         * into the route extras.
         */
        String getCommentId();

        String getMsgCommentId();

        void refreshList();

        void addComment(Comment comment);
    }

    interface Model extends IModel {

        /**
         * Three inputs decide which comments come back: the comment id, a page type and an
         * optional sub-comment id.
         */
        Observable<List<Comment>> loadComments(String commentId, int pageType, String subCommentId);


        Observable<Response> submitComment(String commentId, String replayId, String text);

        Observable<Response> likeComment(String commentId, int type);

        Observable<Response> treadComment(String commentId, int type);
    }

}
