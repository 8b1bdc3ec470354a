package com.bradabex.hongbao.app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.b.a.c;
import com.bradabex.hongbao.adapter.AdapterViewHolder;

public interface ListDelegate<T> {

    boolean isLoadMoreEnabled();

    void onRefresh();

    c<T, AdapterViewHolder> getAdapter();

    RecyclerView.LayoutManager getLayoutManager();

    void setEmptyView(EmptyView emptyView);

    void requestPage(int page);
}
