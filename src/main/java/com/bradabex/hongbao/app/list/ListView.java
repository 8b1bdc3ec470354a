/*
 * View contract the list presenter drives: setData receives page 1 results and addData later
 * pages. Each call carries an isMore flag that is true after a successful load and false after a
 * failure, in which case the list is null.
 */
package com.bradabex.hongbao.app.list;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface ListView<T> extends IView {

    void setData(@Nullable List<T> data, boolean isMore);

    void setLoadMoreEnabled(boolean loadMoreEnable);

    void addData(List<T> data, boolean isMore);

    void setRefreshEnabled(boolean emptyEnable);

    void begin();

    void setRefreshing(boolean errorEnable);

    void setLoadingMore(boolean loadingMoreEnable);

    boolean shouldLoadOnStart();

    void setEmptyEnabled(boolean emptyEnable);

    ViewGroup getContainerView();

    int getEmptyLayoutId();

    void setupViews();

}
