/*
 * Binds a list screen's pull-to-refresh control and RecyclerView to a ListDelegate, then keeps
 * page numbers as loads report back. bindView must run before everything else: it looks up the
 * views, takes the layout manager and adapter from the delegate, and turns on the adapter's
 * load-more. A pull calls delegate.onRefresh, and reaching the list end calls requestPage with the
 * current page plus one. The delegate reports results through onLoadData for a first page or
 * onLoadMoreData for later pages. These reset or advance the shared PageCounter and swap the empty
 * or error view into the adapter.
 */
package com.bradabex.hongbao.app.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseLoadMoreView;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 「列表」辅助，主要是帮助分页加载数据
 */
class ListPageHelper<T> {

    /**
     * Shared by the load-more listener and the load callbacks; reset by a successful first-page
     * load and advanced only by a non-empty next page.
     */
    private final PageCounter pageCounter;
    /**
     * Supplies the adapter and layout manager and receives refresh, page and empty-view requests.
     */
    private ListDelegate<T> callback;
    /** 根布局 */
    private View rootView;
    /** RecyclerView Adapter */
    private BaseQuickAdapter<T, AdapterViewHolder> adapter;
    /** 刷新控件 */
    private SmartRefreshLayout refreshLayout;
    /** RecyclerView */
    private RecyclerView recyclerView;
    /** 空页面 */
    private EmptyView emptyView;
    /** 加载错误 */
    private EmptyView errorView;
    /** 加载下一页监听 */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // If the counter holds n this asks for n + 1; the counter moves only when that page
            // arrives with data, so a failed or repeated request asks for n + 1 again.
            callback.requestPage(pageCounter.getPage() + 1);
        }
    };
    /**
     * When false, a failed first-page load leaves the adapter's current empty view in place
     * instead of switching to the error view.
     */
    private boolean errorEnabled = true;

    ListPageHelper(ListDelegate<T> callback) {
        this.callback = callback;
        pageCounter = new PageCounter();
    }

    /**
     * 绑定布局根布局
     */
    void bindView(View rootView) {
        this.rootView = rootView;
        // The refresh control may be absent from the layout, so every later use checks it for
        // null.
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            // Paging is driven only by the adapter's load-more, so the refresh control's own
            // load-more is turned off.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) layout -> callback.onRefresh());
            // Weight 1 lets the refresh control take the space left by its siblings when its
            // parent is a LinearLayout.
            if (refreshLayout.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
                params.weight = 1.0F;
            }
        }
        // Unlike the refresh control, the RecyclerView is used without a null check, so the layout
        // must contain it.
        recyclerView = rootView.findViewById(R.id.base_recycler_view);

        // A null layout manager keeps whatever the RecyclerView already has.
        RecyclerView.LayoutManager layoutManager = callback.getLayoutManager();
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        adapter = callback.getAdapter();
        recyclerView.setAdapter(adapter);

        // 初始化加载下一页视图
        adapter.setLoadMoreView(new BaseLoadMoreView());
        // 允许加载下一页
        adapter.setEnableLoadMore(true);
        // 设置自动加载回调
        adapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        // 设置自动加载
        adapter.setHeaderAndEmpty(true);
    }

    /**
     * 加载数据时候、通过当前适配器的列表数据是否为空确定应该显示什么视图
     *
     * @param data          需要显示的数据
     * @param needResetPage 是否加载成功，成功时重置页数，失败时显示错误页面
     */
    void onLoadData(List<T> data, boolean needResetPage) {
        // True means the load succeeded: the page count starts over and the new list replaces the
        // old one.
        if (needResetPage) {
            pageCounter.reset();
            // 数据为空时显示空页面
            if (CollectionUtils.isEmpty(data)) {
                // The empty view is set before the data, so an empty or null list shows it.
                showEmptyView();
            }
            adapter.setNewData(data);
        } else {
            // On failure the existing items stay and only the adapter's empty view changes to the
            // error view.
            if (errorEnabled) {
                showErrorView();
            }
        }
        if (refreshLayout != null) {
            // Passes the outcome to the refresh control so its header finishes as success or
            // failure.
            refreshLayout.finishRefresh(needResetPage);
        }
    }

    /**
     * 加载下一页数据
     *
     * @param data          需要显示的数据
     * @param needResetPage 是否加载成功
     */
    void onLoadMoreData(List<T> data, boolean needResetPage) {
        if (needResetPage) {
            if (CollectionUtils.isEmpty(data)) {
                // An empty page ends paging without advancing the counter; the argument hides the
                // end footer when the delegate reports load-more as disabled.
                adapter.loadMoreEnd(!callback.isLoadMoreEnabled());
            } else {
                // The counter advances before the items are added, so the next scroll to the end
                // requests the following page.
                pageCounter.nextPage();
                adapter.addData(data);
                adapter.loadMoreComplete();
            }
        } else {
            // The counter is unchanged, so a retry asks for the same page.
            adapter.loadMoreFail();
        }
    }

    /**
     * 布局 ID，布局中包含一个 ID 是 refreshLayout 的刷新控件和一个 ID 是 base_recycler_view
     * 的 RecyclerView。
     */
    int getLayoutId() {
        return R.layout.base_activity_recyclerview;
    }

    /**
     * 打开或关闭刷新功能
     */
    void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enabled);
        }
    }

    public void setErrorEnabled(boolean errorEnabled) {
        // Turning errors off hides an error view already shown; turning them on again does not
        // show it.
        this.errorEnabled = errorEnabled;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void setBackVisible(boolean visible) {
        getToolbarContainer().findViewById(R.id.base_toolbar_back)
                .setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setToolbarVisible(boolean visible) {
        getToolbarContainer().findViewById(R.id.base_toolbar_root)
                .setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public ViewGroup getToolbarContainer() {
        // Returns the RecyclerView's grandparent, which must hold the toolbar views; valid only
        // after bindView.
        return (ViewGroup) recyclerView.getParent().getParent();
    }

    /**
     * 打开或关闭加载下一页功能
     *
     * @param enabled 是否开启加载下一页功能
     */
    void setLoadMoreEnabled(boolean enabled) {
        // 允许加载下一页
        adapter.setEnableLoadMore(enabled);
        // 设置自动加载回调
        adapter.setOnLoadMoreListener(enabled ? loadMoreListener : null, recyclerView);
    }

    BaseQuickAdapter<T, AdapterViewHolder> getAdapter() {
        return adapter;
    }

    RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getPage() {
        return pageCounter.getPage();
    }

    public void resetPage() {
        pageCounter.reset();
    }

    private void showEmptyView() {
        // Created once, handed to the delegate for customising, then reused on later empty loads;
        // its retry action refreshes.
        if (emptyView == null) {
            emptyView = new EmptyView(rootView.getContext());
            emptyView.setRetryListener(callback::onRefresh);
            callback.setEmptyView(emptyView);
        }
        adapter.setEmptyView(emptyView);
    }

    private void showErrorView() {
        // Created once with a fixed image, message and colour, and reused afterwards; it takes the
        // adapter's empty-view slot from the empty view.
        if (errorView == null) {
            errorView = new EmptyView(rootView.getContext());
            errorView.setImageResource(R.mipmap.list_error_not_network);
            errorView.setDescription("网络开小差了~请刷新重试");
            errorView.setMessageColor(R.color.white);
            errorView.setRetryListener(callback::onRefresh);
        }
        adapter.setEmptyView(errorView);
    }

}
