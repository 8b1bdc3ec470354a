/*
 * Defines the feed-detail MVP contract. The view is a list of mixed Object items that also reports
 * the feed id, money, ad state and like state, and accepts updates to the duration, follow state,
 * money and comment input. The model returns RxJava Observables for the feed, a union ad, posting
 * a reply and a page of comments.
 */
package com.bradabex.hongbao.contract;

import android.app.Activity;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 评论详情
 */
public interface CommentContract {

    interface View2 extends ListView<Object> {

        String getFeedId();

        Activity getActivity();

        void setDuration(long duration);

        double getMoney();

        boolean isAdShown();

        void setFollowed(boolean followed);

        boolean isLiked();

        void setMoney(double money);

        void clearCommentInput();
    }

    interface Model extends IModel {

        Observable<Feed> loadFeed(Activity activity, String id);

        Observable<UnionAd> loadUnionAd(Activity activity);

        Observable<Response> postResponse(String id, String content, String replyId);

        Observable<List<Comment>> loadComments(String id, int page);
    }
}
