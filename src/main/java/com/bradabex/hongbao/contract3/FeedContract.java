/*
 * Declares a feed list screen whose view reports its feed type as a String and whose model returns
 * feeds as an Observable list.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.module.mine.model.RequestMethods;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 动态合约
 * </pre>
 */
public interface FeedContract {

    interface View2 extends ListView<Feed> {
        String getFeedType();
    }

    interface Model extends IModel {
        /**
         * The method argument is limited by the RequestMethods.RequestMethod annotation.
         */
        Observable<List<Feed>> getFeeds(@RequestMethods.RequestMethod String method, int type);
    }
}
