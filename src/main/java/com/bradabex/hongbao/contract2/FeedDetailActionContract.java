/*
 * Declares a model that loads a paged Feed detail for an Activity and an id, and a view that
 * supplies its Activity and shows the result.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.Feed;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedDetailActionContract {
    public interface Model extends IModel {
        Observable<Feed> loadFeedDetail(Activity activity, String id, int page);
    }

    public interface View2 extends IView {
        Activity getActivity();

        void showFeedDetail(Feed feed);
    }
}
