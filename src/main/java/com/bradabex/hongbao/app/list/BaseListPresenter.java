/*
 * Base presenter for paged lists: fetchPage builds a subclass observable for a page and subscribes
 * to it, routing results back to the ListView. Page 1 results go to setData and later pages to
 * addData. A success passes isMore true, and a failure passes a null list with isMore false.
 * Nothing is subscribed when no view is attached.
 */
package com.bradabex.hongbao.app.list;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class BaseListPresenter<T, M extends IModel, V extends ListView<T>>
        extends BasePresenter<M, V> {

    @Inject
    protected RxErrorHandler errorHandler;

    public BaseListPresenter(M model, V rootView) {
        super(model, rootView);
    }

    public boolean fetchPage(final int page) {
        subscribeData(page, createObservable(page));
        // Returns true only when no view is attached, in which case subscribeData did not
        // subscribe.
        return mRootView == null;
    }

    protected abstract Observable<List<T>> createObservable(int page);

    private void deliverData(final int page, List<T> data, boolean isMore) {
        if (page == PageCounter.FIRST_PAGE) {
            if (mRootView != null) {
                mRootView.setData(data, isMore);
            }
        } else if (mRootView != null) {
            mRootView.addData(data, isMore);
        }
    }

    protected void dispatchData(final int page, List<T> data) {
        deliverData(page, data, true);
    }

    protected boolean shouldShowLoading() {
        return false;
    }

    protected void notifyLoadFailed(final int page) {
        deliverData(page, null, false);
    }

    /**
     * Ties the stream to the attached view's lifecycle through RxLifecycleUtils.
     */
    protected <T> LifecycleTransformer<T> bindLifecycle() {
        return RxLifecycleUtils.bindToLifecycle(mRootView);
    }

    protected void subscribeData(final int page, Observable<List<T>> observable) {
        // A subclass may return null from createObservable to skip a page silently.
        if (observable == null) {
            return;
        }
        if (mRootView != null) {
            observable.compose(bindLifecycle())
                    .compose(new ResponseTransformer<>())
                    .subscribe(new ResponseSubscriber<List<T>>(this, shouldShowLoading() ? mRootView : null) {
                        @Override
                        public void onNext(List<T> data) {
                            dispatchData(page, data);
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            notifyLoadFailed(page);
                        }
                    });
        }
    }

}
