/*
 * Hooks a list screen supplies to the page helper built around it: adapter, layout manager, empty
 * view, whether load-more is on, and handlers for refresh and page requests.
 */
package com.bradabex.hongbao.app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.adapter.AdapterViewHolder;

public interface ListDelegate<T> {

    boolean isLoadMoreEnabled();

    void onRefresh();

    BaseQuickAdapter<T, AdapterViewHolder> getAdapter();

    RecyclerView.LayoutManager getLayoutManager();

    void setEmptyView(EmptyView emptyView);

    void requestPage(int page);
}
