/*
 * Sets the MVP roles for the trading feed page. The model supplies the feed, community lists,
 * bullet screens, and like or attention posts. The view renders a list of untyped items and
 * applies like, attention and price results back into a CommunityListAdapter2 row by position.
 */
package com.bradabex.hongbao.feature.trading.contract;

import android.app.Activity;
import android.view.View;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.BulletScreen;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.main.adapter.CommunityListAdapter2;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 交易页协议
 */
public interface TradingContract {

    interface TradingView extends ListView<Object> {
        /**
         * The position, view and adapter are handed back so the view can update the exact row that
         * triggered the request.
         */
        void onLikeResult(int position, View view, int num, CommunityListAdapter2 adapter);

        void onAttentionResult(int position, View view, CommunityListAdapter2 adapter);

        void showUnionAd(UnionAd ad);

        /**
         * 更新点赞状态
         */
        void updateLikeStatus(String communityId, int state);


        /**
         * 更新点赞、踩的数量
         */
        void setPrices(int position, int praise, int tread);

        void updateAttentionStatus(String uid, int state);

        Activity getActivity();
    }

    interface Model extends IModel {
        /**
         * The items are untyped Objects, so the view must tell the item kinds apart itself.
         */
        Observable<List<Object>> getTradingFeed(int offset);

        Observable<List<CommunityList>> getCommunityList(int accountId);

        Observable<List<BulletScreen>> getBulletScreens();

        /**
         * The type argument is passed through unchanged; its meaning is set by the implementing
         * model.
         */
        Observable<Response> postCommunity(String communityId, int type);

        Observable<Response> postComment(String commentId, int type);
    }

}
