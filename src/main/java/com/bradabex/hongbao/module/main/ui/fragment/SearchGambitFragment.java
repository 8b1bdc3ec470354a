/*
 * Lists topics in a BaseListFragment, filtered by a type and keyword that it exposes through
 * getType and getKeyword. ARouter injection in initView sets the starting type and keyword. search
 * replaces the keyword and refreshes the list. Tapping a row opens that topic's details by its
 * title.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.contract2.GambitListContract;
import com.bradabex.hongbao.di.component.DaggerSearchGambitComponent;
import com.bradabex.hongbao.di.provider.SearchGambitModule;
import com.bradabex.hongbao.main.adapter.SearchGambitAdapter;
import com.bradabex.hongbao.module.main.presenter.SearchGambitPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 话题列表
 */
@Route(path = "/main/topic/list")
public class SearchGambitFragment extends BaseListFragment<PublishGambit, SearchGambitPresenter> implements
        GambitListContract.View2, BaseQuickAdapter.OnItemClickListener {

    @Autowired(name = "main_topic_type")
    int topicType;

    @Autowired(name = "main_search_keyword")
    String keyword;


    /**
     * Returns a new SearchGambitAdapter typed as its base class, which onItemClick later checks
     * with instanceof.
     */
    @Override
    public BaseQuickAdapter<PublishGambit, AdapterViewHolder> getAdapter() {
        return new SearchGambitAdapter();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
        DaggerSearchGambitComponent.builder()
                .appComponent(component)
                .searchGambitModule(new SearchGambitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        // Turns off load-more paging and makes this fragment handle row taps on the inherited
        // adapter.
        setLoadingMore(false);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getType() {
        return topicType;
    }

    /**
     * Stores the keyword before onRefresh so the reload reads it through getKeyword. A null or
     * empty keyword is passed on as is.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        onRefresh();
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        // Fills topicType and keyword from the arguments before the base class builds the list
        // view.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return super.initView(inflater, container, savedInstanceState);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Sets the text and image shown when the list has no rows.
        emptyView.setDescription("暂无数据").setImageResource(R.mipmap.mine_ic_no_data).setImageVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Acts only for a SearchGambitAdapter; taps from other adapters, and positions with no
        // item, are ignored.
        if (adapter instanceof SearchGambitAdapter){
            SearchGambitAdapter adapter1 = ((SearchGambitAdapter) adapter);
            if (adapter1.getItem(position) == null){
                return;
            }
            PublishGambit publishGambit = adapter1.getItem(position);
            if (publishGambit != null){
                ManagerHolder.getInstance().getDialogManager().toGambitDetails(publishGambit.getTitle());
            }
        }
    }
}
