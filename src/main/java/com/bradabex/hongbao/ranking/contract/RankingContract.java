/*
 * Declares the ranking MVP contract: a model that returns one page of users as an Observable, and
 * a list view of users.
 */
package com.bradabex.hongbao.ranking.contract;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.User;

import io.reactivex.Observable;

import java.util.List;

public interface RankingContract {

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<List<User>> fetchLikeUsers(int page);

    }

    interface View2 extends ListView<User> {

    }

}
