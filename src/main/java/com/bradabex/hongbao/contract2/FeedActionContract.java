/*
 * Pairs a model that loads a Feed for an Activity and an id with a view that shows the feed, shows
 * a delay, and animates a given View hidden or shown.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;
import android.view.View;

import com.bradabex.hongbao.bean.Feed;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedActionContract {
    public interface Model extends IModel {
        Observable<Feed> loadFeedAction(Activity activity, String id);
    }

    public interface View2 extends IView {
        Activity getActivity();

        void showFeed(Feed feed);

        void showDelay(long delay);

        void showAnimation(View v, boolean hide);
    }
}
