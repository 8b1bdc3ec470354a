/*
 * Lists topics a post can be tagged with. On start it asks the presenter for topics, and each full
 * result replaces the list through showPublishGambits. Load-more appends pages through
 * showGambitList, using the current search text and mPage. A search needs a non-empty trimmed
 * keyword. Tapping a row posts a PublishGambit with the topic title and the publish type as
 * "selected_gambit", then closes.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.PublishGambitContract;
import com.bradabex.hongbao.di.component.PublishGambitComponentImpl;
import com.bradabex.hongbao.di.provider.PublishGambitModule;
import com.bradabex.hongbao.main.adapter.PublishGambitAdapter;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.main.presenter.PublishGambitPresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 类描述：发布话题页面
 */
@Route(path = "/main/publish_gambit")
public class PublishGambitActivity extends BaseActivity<PublishGambitPresenter> implements PublishGambitContract.PublishGambitView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.main_et_publish_gambit_search)
    EditText mEtSearch;
    @BindView(R.id.main_rv_publish_gambit)
    RecyclerView mRvGambit;
    @BindView(R.id.main_srl_recycler_publish_gambit)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.main_tv_publish_gambit_empty_bg)
    TextView mTvEmptyBg;

    private PublishGambitAdapter mAdapter;

    /**
     * Next page for load-more: reset to 1 by a search and raised after each non-search first page
     * and each appended page.
     */
    private int mPage = 1;

    /**
     * Publish type from the route, set on the topic posted when a row is tapped.
     */
    @Autowired(name = "main_publish_type")
    int mPublishType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PublishGambitComponentImpl.builder()
                .appComponent(appComponent)
                .publishGambitModule(new PublishGambitModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.main_activity_publish_gambit;
    }

    /**
     * 显示发布动态中话题
     */
    @Override
    public void showPublishGambits(List<PublishGambit> publishGambitList, boolean isSearch) {
        // Each result builds a new adapter, replacing the old rows. Non-empty search results get
        // the no-more footer and leave mPage alone. A non-empty plain list raises mPage and
        // enables load-more; for example, a first page moves mPage from 1 to 2. An empty list
        // shows the empty background and disables load-more.
        mTvEmptyBg.setVisibility(View.GONE);
        mAdapter = new PublishGambitAdapter(publishGambitList);
        mAdapter.setOnItemChildClickListener(this);
        mRvGambit.setAdapter(mAdapter);
        boolean isEmpty = CollectionUtils.isEmpty(publishGambitList);
        if(!isEmpty) {
            if (isSearch) {
                addNoMoreFooter();
            } else {
                mPage++;
                mTvEmptyBg.setVisibility(View.GONE);
                mRefreshLayout.setEnableLoadMore(true);
            }
        }else {
            mTvEmptyBg.setVisibility(View.VISIBLE);
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 话题搜索
     */
    @OnClick(R.id.main_rtv_publish_gambit_search)
    public void onSearchClick(){
        // A blank or all-space entry only shows a toast and sends no request.
        String keyword = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)){
            com.blankj.utilcode.util.ToastUtils.showShort("请输入需要搜索的话题");
        } else {
            if (presenter != null){
                // Paging restarts at 1 before the search result replaces the list.
                mPage = 1;
                presenter.searchGambits(keyword, mRefreshLayout, false);
            }
        }
    }

    /**
     * 显示话题列表
     */
    @Override
    public void showGambitList(List<PublishGambit> gambits) {
        // A non-empty page is appended and raises mPage; an empty page, or a call with no adapter,
        // goes to addNoMoreFooter instead.
        if (!CollectionUtils.isEmpty(gambits) && mAdapter != null){
            mPage++;
            mAdapter.addData(gambits);
        } else {
            addNoMoreFooter();
        }
    }

    /**
     * 添加没有更多数据
     */
    private void addNoMoreFooter(){
        // With no adapter yet, nothing is added and load-more is left as it was.
        if(mAdapter != null){
            View noMoreData = View.inflate(this, R.layout.common_include_no_more_data_footer,null);
            mAdapter.addFooterView(noMoreData);
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Load-more stays off until showPublishGambits receives a non-empty, non-search list.
        mRefreshLayout.setEnableLoadMore(false);
        mRvGambit.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        initRefresh();
        if (presenter != null){
            presenter.loadGambits(true);
        }
    }

    private void initRefresh(){
        // Only loading more is enabled; pull-to-refresh is turned off.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The search text is read again on each load, so text edited without tapping
                // search changes the query for the next page.
                String keyword = mEtSearch.getText().toString().trim();
                if (presenter != null){
                    presenter.loadGambitPage(keyword, mPage, refreshLayout);
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.main_cl_publish_gambit:
                // position indexes the adapter's current data, so a tap reads the row it was made
                // on.
                if (mAdapter != null){
                    PublishGambit gambit = new PublishGambit();
                    String title = mAdapter.getData().get(position).getTitle();
                    // A space is appended to the title; for example "Travel" is posted as "Travel
                    // ".
                    gambit.setTitle(String.format("%s ", title));
                    gambit.setType(mPublishType);
                    EventBus.post("selected_gambit", gambit);
                    killMyself();
                }
                break;
        }
    }
}
