/*
 * Shows the user's liked videos in a two-column grid with load-more turned on. It shows a footer
 * when the list has rows and an empty-state text when it has none. When a screen launched with
 * REQUEST_LIKE_VIDEO returns RESULT_OK, it reads an Integer list from "main_integer_list" and
 * removes the adapter rows at those indices.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.contract3.SmallVideoListContract;
import com.bradabex.hongbao.di.component2.LikeVideoComponentImpl;
import com.bradabex.hongbao.di.provider2.LikeVideoModule;
import com.bradabex.hongbao.module.mine.presenter.LikeVideoPresenter;
import com.bradabex.hongbao.mine.adapter.LikeVideoAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *     desc   : 小视频列表页面
 * </pre>
 */
@Route(path = "/mine/like_video")
public class LikeVideoActivity extends ListFragment<SmallVideoList, LikeVideoPresenter>
        implements SmallVideoListContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request code matched in onActivityResult.
     */
    public static final int REQUEST_LIKE_VIDEO = 1;

    @BindView(R.id.main_tv_like_video_empty)
    TextView mTvEmpty;

    /**
     * Set to 1 here; nothing in this file changes it.
     */
    private int page = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_like_video;
    }

    @Override
    public void begin() {
    }

    //实现setupActivityComponent（）接口。注意注入代码
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LikeVideoComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new LikeVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two items per row.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public BaseQuickAdapter<SmallVideoList, AdapterViewHolder> getAdapter() {
        BaseQuickAdapter<SmallVideoList, AdapterViewHolder> adapter = new LikeVideoAdapter();
        adapter.setOnItemChildClickListener(this);
        // Turns on the adapter's load-more for this list.
        adapter.setEnableLoadMore(true);
        return adapter;
    }

    @Override
    public void setData(@Nullable List<SmallVideoList> data, boolean hasMore) {
        super.setData(data, hasMore);
        // removeAllFooterView runs before addFooterView, so repeated setData calls leave exactly
        // one footer.
        if (adapter != null && adapter.getData().size() != 0) {
            View footerView = View.inflate(this, R.layout.main_recycle_footer_small_video, null);
            adapter.removeAllFooterView();
            adapter.addFooterView(footerView);
            mTvEmpty.setVisibility(View.GONE);
        } else {
            // Shown when the adapter is null or holds no rows after the update.
            mTvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // No child view ids are handled, so every child click is ignored.
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_LIKE_VIDEO:
                if (resultCode == RESULT_OK && data != null) {
                    // Null when the extra is missing or is not an Integer list.
                    List<Integer> integerList = data.getIntegerArrayListExtra("main_integer_list");
                    if (integerList != null) {
                        // If the indices arrive in ascending order, reversing makes removal run
                        // from the highest index down, so earlier removals do not shift later
                        // targets. For example, [1, 4] becomes [4, 1].
                        Collections.reverse(integerList);
                    }
                    if (adapter == null) {
                        return;
                    }
                    if (integerList != null && integerList.size() != 0) {
                        for (int i = 0; i < integerList.size(); i++) {
                            // Indices at or beyond the current row count are skipped instead of
                            // being removed.
                            if (integerList.get(i) < adapter.getData().size()) {
                                adapter.remove(integerList.get(i));
                            }
                            // Checked after each index, so the empty text appears as soon as the
                            // last row goes.
                            if (adapter.getData().size() == 0) {
                                mTvEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Full refresh after all removals, even when nothing was removed.
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
