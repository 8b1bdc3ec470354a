/*
 * A fragment presenter for comment details. Each method fires one model request bound to the
 * fragment's DESTROY event and updates the view from the success or failure callback, handing back
 * the id, position, comment or flag it was given. loadComments fills the header only for page 1
 * and passes every page's replies to the view. Apart from the injected helpers, which onDestroy
 * nulls after the base teardown, no state is kept between calls, so the methods can be called in
 * any order.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.ArticleComment;
import com.bradabex.hongbao.bean.CommentDetails;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.CommentDetailContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CommentDetailsPresenter extends BasePresenter<CommentDetailContract.Model, CommentDetailContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public CommentDetailsPresenter(CommentDetailContract.Model model, CommentDetailContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Sends the comment id and position to loadCommentDetail. Success calls showToast with the
     * same two values, and failure calls showPosition with the position.
     */
    public void likeComment(String commentId, int position) {
        mModel.loadCommentDetail(commentId, position)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showToast(commentId, position);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.showPosition(position);
                    }
                });
    }

    /**
     * Page 1 also shows commentDetails.getInfo() as the header, and every page passes getList() to
     * showReplies. A null result changes nothing, and a failure only calls hideRefresh.
     */
    public void loadComments(String replyId, int page) {
        mModel.loadReplyDetail(replyId, page)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<CommentDetails>(this) {
                    @Override
                    public void onNext(CommentDetails commentDetails) {
                        if (commentDetails != null) {
                            if (1 == page) {
                                mRootView.showHeader(commentDetails.getInfo());
                            }
                            mRootView.showReplies(commentDetails.getList());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.hideRefresh();
                    }
                });
    }

    /**
     * Calls deleteReply for replyId. On success setLikeEnabled receives liked unchanged, and
     * failures are ignored.
     */
    public void updateFollowState(String replyId, boolean liked) {
        mModel.deleteReply(replyId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.setLikeEnabled(liked);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Calls reportReply. Only a failure touches the view: needRefresh chooses toggleHeaderLike over
     * updateReply. Success does nothing.
     */
    public void handleCommentDelete(String replyId, int position, ArticleComment comment,
                                    int lastFollow, boolean needRefresh) {
        // Only replyId and position go to the model. comment and lastFollow are kept solely for
        // the failure path.
        mModel.reportReply(replyId, position)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (needRefresh) {
                            mRootView.toggleHeaderLike();
                        } else {
                            mRootView.updateReply(position, comment, lastFollow);
                        }
                    }

                    @Override
                    public void onNext(Response response) {
                    }
                });
    }

    /**
     * All four arguments go straight to submitReply. Success calls showEmpty, and failure does
     * nothing.
     */
    public void submitComment(String articleId, String commentId, String commentContent, String replyTo) {
        mModel.submitReply(articleId, commentId, commentContent, replyTo)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showEmpty();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }
}
