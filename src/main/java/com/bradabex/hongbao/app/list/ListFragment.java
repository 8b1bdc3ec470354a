/*
 * Activity-based list screen that mirrors BaseListFragment: it forwards ListView calls to a
 * ListPageHelper built around itself and turns refresh and page requests into fetches on its
 * presenter. The layout id comes from the helper through initView. initData binds the helper to
 * the window's decor view, copies out the recycler view and adapter, optionally requests page 1,
 * and finally calls begin. Subclasses supply begin, setEmptyView, the adapter and the presenter's
 * data source.
 */
package com.bradabex.hongbao.app.list;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.adapter.AdapterViewHolder;

import java.util.List;

public abstract class ListFragment<T, P extends BaseListPresenter>
        extends BaseActivity<P> implements ListView<T>, ListDelegate<T> {

    private ListPageHelper<T> delegate = new ListPageHelper<>(this);
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<T, AdapterViewHolder> adapter;
    /**
     * The inherited presenter cast to P and assigned in initData; requestPage does nothing while
     * it is null.
     */
    protected P presenter2;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        presenter2 = (P) presenter;
        boolean request = shouldLoadOnStart();
        // The helper is bound to the window's decor view, the root of everything the activity
        // shows, rather than to a fragment root.
        delegate.bindView(getWindow().getDecorView());
        recyclerView = delegate.getRecyclerView();
        adapter = delegate.getAdapter();
        if (request) {
            onRefresh();
        }
        // begin runs after the optional first-page request, so a subclass sees that request
        // already issued.
        begin();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return delegate.getLayoutId();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        delegate.setErrorEnabled(refreshing);
    }

    @Override
    public void setLoadingMore(boolean isLoadMoreEnable) {
        delegate.setToolbarVisible(isLoadMoreEnable);
    }

    @Override
    public void setEmptyEnabled(boolean isEmptyEnabled) {
        delegate.setRefreshEnabled(isEmptyEnabled);
    }

    @Override
    public ViewGroup getContainerView() {
        return delegate.getToolbarContainer();
    }

    @Override
    public int getEmptyLayoutId() {
        return delegate.getPage();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public void setupViews() {
        delegate.resetPage();
    }

    @Override
    public void requestPage(int page) {
        // As in BaseListFragment, loadDataForPage runs only when fetchPage returns true, sending a
        // null list to setData for page 1 or to addData otherwise.
        if (presenter2 != null && presenter2.fetchPage(page)) {
            loadDataForPage(page);
        }
    }

    public void loadDataForPage(int page) {
        if (page == PageCounter.FIRST_PAGE) {
            setData(null, true);
        } else {
            addData(null, true);
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onRefresh() {
        requestPage(PageCounter.FIRST_PAGE);
    }

    @Override
    public boolean shouldLoadOnStart() {
        return true;
    }

    @Override
    public void addData(List<T> data, boolean isMore) {
        delegate.onLoadMoreData(data, isMore);
    }

    @Override
    public void setLoadMoreEnabled(boolean isLoadMoreEnable) {
        delegate.setLoadMoreEnabled(isLoadMoreEnable);
    }

    @Override
    public void setData(@Nullable List<T> data, boolean isMore) {
        delegate.onLoadData(data, isMore);
    }

    @Override
    public abstract void setEmptyView(EmptyView emptyView);

    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        delegate.setRefreshEnabled(refreshEnabled);
    }

    @Override
    public abstract void begin();
}
