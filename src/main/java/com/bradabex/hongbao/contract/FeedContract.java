/*
 * Pairs a model that loads one Feed by id as an Observable with a Presenter interface that extends
 * IView and adds nothing.
 */
package com.bradabex.hongbao.contract;

import com.bradabex.hongbao.bean.Feed;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 动态页面
 */
public interface FeedContract {

    interface Model extends IModel {

        Observable<Feed> requestFeed(String feedId);
    }

    interface Presenter extends IView {


    }
}
