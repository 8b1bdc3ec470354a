/*
 * Drives the comment list of a trading forum thread and sends new comments and votes. Paging goes
 * through the list base class, and the ids are read from the view on each page request. A new
 * comment is shown at once with a pending status and then updated from the server's answer, so the
 * view and the presenter share one Comment object. Requests are bound to the view's lifecycle.
 */
package com.bradabex.hongbao.module.trading.presenter;

import android.app.Application;

import com.blankj.utilcode.util.TimeUtils;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.feature.trading.contract.TradingForumContract;
import com.bradabex.hongbao.feature.trading.contract.TradingForumContract.TradingForumView;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class TradingForumPresenter extends BaseListPresenter<Comment, TradingForumContract.Model, TradingForumView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public TradingForumPresenter(TradingForumContract.Model model, TradingForumView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * 评论点赞
     */
    public void likeComment(String commentId, int upDown) {
        // Sends upDown for the comment through the model's treadComment request. Both callbacks
        // are empty, so the view is not updated on either outcome.
        mModel.treadComment(commentId, upDown)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(Response response) {

                    }
                });
    }

    /**
     * 评论取消点赞
     */
    public void cancelLike(String commentId, int upDown) {
        // Uses the model's likeComment request with the same arguments, and as above the result is
        // ignored.
        mModel.likeComment(commentId, upDown)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(Response response) {

                    }
                });
    }

    @Override
    protected Observable<List<Comment>> createObservable(int page) {
        // Both ids are read from the view at request time, so a change in the view takes effect on
        // the next page load.
        return mModel.loadComments(mRootView.getCommentId(), page, mRootView.getMsgCommentId());
    }

    public void sendComment(String commentId, String msg, String quoteContent) {
        // The comment is built locally and added to the view before the request, so the user sees
        // it at once with status -2 while the request runs.
        final Comment comment = new Comment();
        // getUser must return a non-null user here, since its head and nick name are read without
        // a check.
        User user = UserManager.getUser();
        comment.setUser_head(user.getHead());
        comment.setUser_nick_name(user.getNick_name());
        comment.setContent(msg);
        comment.setStatus(-2);
        // Milliseconds are cut down to whole seconds, for example 1234567 ms becomes 1234.
        comment.setCreate_time(TimeUtils.getNowMills() / 1000);
        mRootView.addComment(comment);
        mModel.submitComment(commentId, msg, quoteContent)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Sets status -1 on the same object that was passed to addComment and asks
                        // the view to redraw. Unlike onNext, this path does not check mRootView
                        // for null.
                        comment.setStatus(-1);
                        mRootView.refreshList();
                    }

                    @Override
                    public void onNext(Response response) {
                        // When the view has a reply target, a successful send first opens the
                        // trading forum screen for commentId, and only then is the local comment
                        // marked with status 1.
                        if (mRootView != null && mRootView.hasReplyTarget()) {
                            ManagerHolder.getInstance().getNavigationManager()
                                    .openTradingForum(commentId);
                        }
                        if (mRootView != null) {
                            // 发布成功
                            comment.setStatus(1);
                            mRootView.refreshList();
                        }
                    }
                });
    }

    // 发表评论
    public void submitComment(String commentId, String content, String quoteContent) {
        try {
            // 检查合法性
            String msg = UserManager.requireComment(content); // 检查评论
            // requireComment returns the text to send or throws IllegalArgumentException. In the
            // second case its message is shown and no request is made.
            this.sendComment(commentId, msg, quoteContent);
        } catch (IllegalArgumentException e) {
            mRootView.showMessage(e.getMessage());
        }
    }
    // 发表帖子评论
    public void submitReply(String commentId, String content, String quoteContent) {
        try {
            // 检查合法性
            String msg = UserManager.requireComment(content);
            // Same check and same sendComment call as submitComment.
            this.sendComment(commentId, msg, quoteContent);
        } catch (IllegalArgumentException e) {
            mRootView.showMessage(e.getMessage());
        }
    }

}
