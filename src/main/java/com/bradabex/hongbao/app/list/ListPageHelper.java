package com.bradabex.hongbao.app.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.b.a.c;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.LoadMoreView;
import com.bradabex.hongbao.base.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 「列表」辅助，主要是帮助分页加载数据
 */
class ListPageHelper<T> {

    private final PageCounter pageCounter;
    private ListDelegate<T> callback;
    /** 根布局 */
    private View rootView;
    /** RecyclerView Adapter */
    private c<T, AdapterViewHolder> adapter;
    /** 刷新控件 */
    private SmartRefreshLayout refreshLayout;
    /** RecyclerView */
    private RecyclerView recyclerView;
    /** 空页面 */
    private EmptyView emptyView;
    /** 加载错误 */
    private EmptyView errorView;
    /** 加载下一页监听 */
    private c.m_2 loadMoreListener = new c.m_2() {
        @Override
        public void a() {
            callback.requestPage(pageCounter.getPage() + 1);
        }
    };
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
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.n(false);
            refreshLayout.a((com.scwang.smartrefresh.layout.e.d) layout -> callback.onRefresh());
            if (refreshLayout.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) refreshLayout.getLayoutParams();
                params.weight = 1.0F;
            }
        }
        recyclerView = rootView.findViewById(R.id.base_recycler_view);

        RecyclerView.LayoutManager layoutManager = callback.getLayoutManager();
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        adapter = callback.getAdapter();
        recyclerView.setAdapter(adapter);

        // 初始化加载下一页视图
        adapter.a(new LoadMoreView());
        // 允许加载下一页
        adapter.f(true);
        // 设置自动加载回调
        adapter.a(loadMoreListener, recyclerView);
        // 设置自动加载
        adapter.h(true);
    }

    /**
     * 加载数据时候、通过当前适配器的列表数据是否为空确定应该显示什么视图
     *
     * @param data          需要显示的数据
     * @param needResetPage 是否加载成功，成功时重置页数，失败时显示错误页面
     */
    void onLoadData(List<T> data, boolean needResetPage) {
        if (needResetPage) {
            pageCounter.reset();
            // 数据为空时显示空页面
            if (CollectionUtils.isEmpty(data)) {
                showEmptyView();
            }
            adapter.b(data);
        } else {
            if (errorEnabled) {
                showErrorView();
            }
        }
        if (refreshLayout != null) {
            refreshLayout.r(needResetPage);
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
                adapter.e(!callback.isShowLoadEnd());
            } else {
                pageCounter.increment();
                adapter.a(data);
                adapter.M();
            }
        } else {
            adapter.O();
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
            refreshLayout.s(enabled);
        }
    }

    public void setErrorEnabled(boolean errorEnabled) {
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
        return (ViewGroup) recyclerView.getParent().getParent();
    }

    /**
     * 打开或关闭加载下一页功能
     *
     * @param enabled 是否开启加载下一页功能
     */
    void setLoadMoreEnabled(boolean enabled) {
        // 允许加载下一页
        adapter.f(enabled);
        // 设置自动加载回调
        adapter.a(enabled ? loadMoreListener : null, recyclerView);
    }

    c<T, AdapterViewHolder> getAdapter() {
        return adapter;
    }

    RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getPage() {
        return pageCounter.getPage();
    }

    public void resetPage() {
        pageCounter.increment();
    }

    private void showEmptyView() {
        if (emptyView == null) {
            emptyView = new EmptyView(rootView.getContext());
            emptyView.setRetryListener(callback::onRefresh);
            callback.onEmptyViewCreated(emptyView);
        }
        adapter.h(emptyView);
    }

    private void showErrorView() {
        if (errorView == null) {
            errorView = new EmptyView(rootView.getContext());
            errorView.setIcon(R.mipmap.list_error_not_network);
            errorView.setMessage("网络开小差了~请刷新重试");
            errorView.setMessageColor(R.color.white);
            errorView.setRetryListener(callback::onRefresh);
        }
        adapter.h(errorView);
    }

}
