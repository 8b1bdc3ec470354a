/*
 * Toggles a feed's like state on the server, then on success updates the given Feed object and
 * TextView in place. The model receives the feed's current is_like value, and nothing changes
 * locally if the request fails.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;
import android.widget.TextView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.CheckInContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LikePresenter extends BasePresenter<CheckInContract.Model, CheckInContract.View2> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public LikePresenter(CheckInContract.Model model, CheckInContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The feed's state before the request is what gets sent, and the local flip happens only after
     * a successful response.
     */
    public void toggleLike(String feedId, Feed feed, TextView view) {
        mModel.submitCheckIn(feedId, feed.getIs_like())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        // A feed liked with is_like 1 and count 10 becomes is_like 0, count 9 and
                        // the normal icon. Any other is_like value is treated as 0, giving is_like
                        // 1, count 11 and the checked icon.
                        int like = feed.getIs_like() == 1 ? 1 : 0;
                        feed.setIs_like(like ^ 1);
                        feed.setLike_count(feed.getLike_count() + (like != 0 ? -1 : 1));
                        int resId = like != 0 ? R.mipmap.feed_ic_like_normal : R.mipmap.feed_ic_like_checked;
                        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
                        view.setText(String.valueOf(feed.getLike_count()));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
