/*
 * The model loads the RankingList and a Like for a user id. The view shows the list, and it shows
 * a Like together with a Ranking.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Like;
import com.bradabex.hongbao.bean.Ranking;
import com.bradabex.hongbao.bean.RankingList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RankingBoard {
    interface RankingBoardView extends IView {
        void showRankingLike(Ranking ranking, Like like);

        void showRankingList(RankingList rankingList);
    }

    interface RankingBoardModel extends IModel {
        Observable<RankingList> getRankingList();

        Observable<Like> getLike(String userId);
    }
}
