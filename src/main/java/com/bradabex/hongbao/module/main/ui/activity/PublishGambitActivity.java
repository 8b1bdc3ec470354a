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
import com.chad.library.b.a.c;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.feature.main.contract.PublishGambitContract;
import com.bradabex.hongbao.feature.main.di.component.DaggerPublishGambitComponentImpl;
import com.bradabex.hongbao.di.provider.PublishGambitModule;
import com.bradabex.hongbao.main.adapter.PublishGambitAdapter;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.main.presenter.PublishGambitPresenter;
import com.jess.arms.b.a.a;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.b.j_2;
import com.scwang.smartrefresh.layout.e.b;

import java.util.List;

/**
 * 类描述：发布话题页面
 */
@Route(path = "/main/publish_gambit")
public class PublishGambitActivity extends BaseActivity<PublishGambitPresenter> implements PublishGambitContract.View, c.i_2 {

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
     * The next page for loadGambitPage. A search resets it to 1, and each non-empty page outside a
     * search advances it.
     */
    private int mPage = 1;

    @Autowired(name = "main_publish_type")
    int mPublishType;

    @Override
    public void a(@NonNull a appComponent) {
        DaggerPublishGambitComponentImpl.builder()
                .appComponent(appComponent)
                .publishGambitModule(new PublishGambitModule(this))
                .build().inject(this);
    }

    @Override
    public int b(@Nullable Bundle savedInstanceState) {
        g.a.a.a.c.a.f().a(this);
        return R.layout.main_activity_publish_gambit;
    }

    /**
     * 显示发布动态中话题
     */
    @Override
    public void showPublishGambits(List<PublishGambit> publishGambitList, boolean isSearch) {
        // A fresh adapter on each call, so this always shows a first page. Further pages come
        // through showGambitList.
        mTvEmptyBg.setVisibility(View.GONE);
        mAdapter = new PublishGambitAdapter(publishGambitList);
        mAdapter.a(this);
        mRvGambit.setAdapter(mAdapter);
        boolean isEmpty = CollectionUtils.isEmpty(publishGambitList);
        if(!isEmpty) {
            // Search results count as complete: a no-more footer is added and mPage is not
            // advanced.
            if (isSearch) {
                addNoMoreFooter();
            } else {
                mPage++;
                mTvEmptyBg.setVisibility(View.GONE);
                mRefreshLayout.n(true);
            }
        }else {
            mTvEmptyBg.setVisibility(View.VISIBLE);
            mRefreshLayout.n(false);
        }
    }

    /**
     * 话题搜索
     */
    @OnClick(R.id.main_tv_publish_gambit_cancel)
    public void onSearchClick(){
        // The keyword is trimmed, so a keyword of only spaces counts as empty and is rejected with
        // a message.
        String keyword = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)){
            com.blankj.utilcode.util.c1.b("请输入需要搜索的话题");
        } else {
            if (f != null){
                mPage = 1;
                f.searchGambits(keyword, mRefreshLayout, false);
            }
        }
    }

    /**
     * 显示话题列表
     */
    @Override
    public void showGambitList(List<PublishGambit> gambits) {
        // An empty page, or no adapter yet, adds the no-more footer instead. addNoMoreFooter does
        // nothing without an adapter.
        if (!CollectionUtils.isEmpty(gambits) && mAdapter != null){
            mPage++;
            mAdapter.appendItems(gambits);
        } else {
            addNoMoreFooter();
        }
    }

    /**
     * 添加没有更多数据
     */
    private void addNoMoreFooter(){
        if(mAdapter != null){
            View noMoreData = View.inflate(this, R.layout.common_include_no_more_data_footer,null);
            mAdapter.addFooterView(noMoreData);
            mRefreshLayout.n(false);
        }
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        mRefreshLayout.n(false);
        mRvGambit.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        initRefresh();
        if (f != null){
            f.loadGambits(true);
        }
    }

    private void initRefresh(){
        mRefreshLayout.s(false);
        mRefreshLayout.a(new b() {
            @Override
            public void a(@NonNull j_2 refreshLayout) {
                // The keyword is read and trimmed when each page loads, so editing the box without
                // searching changes later pages.
                String keyword = mEtSearch.getText().toString().trim();
                if (f != null){
                    f.loadGambitPage(keyword, mPage, refreshLayout);
                }
            }
        });
    }

    @Override
    public void b(c adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.main_cl_publish_gambit:
                if (mAdapter != null){
                    PublishGambit gambit = new PublishGambit();
                    String title = mAdapter.p().get(position).getTitle();
                    // A trailing space is appended, so "abc" is posted as "abc ".
                    gambit.setTitle(String.format("%s ", title));
                    gambit.setType(mPublishType);
                    EventBus.post("selected_gambit", gambit);
                    a();
                }
                break;
        }
    }
}
