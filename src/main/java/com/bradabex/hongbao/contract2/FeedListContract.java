/*
 * Contract for a paged Feed list. The view supplies a feed type string, and the model takes the
 * same kind of string with a page index.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Feed;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: Feed列表
 */
public interface FeedListContract {

    interface FeedView extends ListView<Feed> {

        String getFeedType();

    }

    interface Model extends IModel {

        Observable<List<Feed>> getFeeds(String type, int pageIndex);

    }

}
