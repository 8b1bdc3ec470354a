/*
 * Declares a model that loads a Feed by id, and a view that supplies its Activity, refreshes the
 * feed and dismisses itself.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.Feed;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedDetailContract {
    public interface Model extends IModel {

        Observable<Feed> loadFeed(String id);
    }

    public interface View2 extends IView {
        Activity getActivity();

        void refreshFeed();

        void dismiss();
    }
}
