/*
 * Search screen: it shows saved search history in a two-column grid, cut to its first 10 entries
 * unless the user expands it, and shows hot words and guess words that the presenter delivers
 * through showHotSearch and appendHotSearch. Tapping a history or guess item, a recommend word or
 * the search button stores the keyword in SharedPrefsCache, rebuilds the history grid and opens
 * results through the dialog manager. Dagger injection supplies the presenter that initData asks
 * for hot words. showHotSearchEmpty reveals the empty background only when history, recommend
 * words and guess words are all empty.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.HotSearchContract;
import com.bradabex.hongbao.di.component.DaggerSearchComponent;
import com.bradabex.hongbao.di.provider.SearchModule;
import com.bradabex.hongbao.main.adapter.SearchHistoryAdapter;
import com.bradabex.hongbao.module.main.presenter.SearchPresenter;
import com.bradabex.hongbao.util.SharedPrefsCache;

import java.util.ArrayList;
import java.util.List;

/**
搜索页
 */
@Route(path = "/main/search")
public class SearchActivity extends BaseActivity<SearchPresenter> implements HotSearchContract.View2,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.main_nsv_search)
    NestedScrollView mNsvSearch;
    @BindView(R.id.main_et_search)
    EditText mEtSearch;
    @BindView(R.id.main_tv_search_history_one)
    TextView mTvHistoryOne;
    @BindView(R.id.main_view_search_history_recommend_line)
    View mViewHistoryRecommendLine;
    @BindView(R.id.main_tv_search_history_two)
    TextView mTvHistoryTwo;
    @BindView(R.id.main_cl_search_history_recommend)
    ConstraintLayout mClHistoryRecommend;
    @BindView(R.id.main_tv_search_history)
    TextView mTvHistory;
    @BindView(R.id.main_rv_search_history)
    RecyclerView mRvHistory;
    @BindView(R.id.main_group_search_history)
    Group mGroupHistory;
    @BindView(R.id.main_tv_search_guess)
    TextView mTvGuessSearch;
    @BindView(R.id.main_rv_search_guess)
    RecyclerView mRvGuessSearch;
    @BindView(R.id.main_tv_search_empty_bg)
    TextView mTvEmptyBg;

    /**
     * Replaced whole by showHotSearch; element 0 is both the search box hint and the keyword used
     * when the box is left blank.
     */
    private List<String> recommendWords = new ArrayList<>();
    /**
     * Replaced by appendHotSearch and read only to decide whether the empty background shows.
     */
    private List<String> guessWords = new ArrayList<>();

    private String lastKeyword;
    /**
     * Toggled by tapping the history title, and only when there are more than 10 entries; false
     * keeps the grid at the first 10.
     */
    private boolean historyExpanded;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_search;
    }

    /**
     * Pushes the search box below the status bar by the bar height plus 6dp and gives the scroll
     * view 30dp of bottom padding; turning off clipToPadding lets content scroll through that
     * padding rather than being cut at it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ViewGroup.MarginLayoutParams) mEtSearch.getLayoutParams()).topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + SizeUtils.dp2px(6.0F);
        mNsvSearch.setPadding(0, 0, 0, SizeUtils.dp2px(30.0F));
        mNsvSearch.setClipToPadding(false);
        mNsvSearch.setClipChildren(false);
        setupRecyclerViews();
        // If injection supplied no presenter, no hot words are requested, recommendWords stays
        // empty and a blank search records an empty keyword.
        if (presenter != null) {
            ((SearchPresenter) presenter).loadHotSearch();
        }
        mEtSearch.requestFocus();
    }

    /**
     * Builds the component with a module given this view and injects it, which fills the presenter
     * field that initData checks.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    /**
     * History and guess grids both use two columns; only the history adapter is set here, the
     * guess adapter arrives later with data.
     */
    private void setupRecyclerViews() {
        mRvHistory.setLayoutManager(new GridLayoutManager(this, 2));
        mRvGuessSearch.setLayoutManager(new GridLayoutManager(this, 2));

        updateHistoryList();
    }

    /**
     * Rebuilds and replaces the adapter on every call. With 15 saved entries, collapsed shows
     * entries 0–9 with the pack arrow and expanded shows all 15 with the unfold arrow; with 7
     * entries there is no arrow and all 7 show; with none the group is hidden and an empty adapter
     * is set.
     */
    private void updateHistoryList() {
        // 获取所有的历史记录
        final List<String> allHistories = SharedPrefsCache.getInstance().getSearchHistory();
        // 实际显示的历史记录列表
        List<String> showHistories = new ArrayList<>();

        int historyCount = allHistories.size();
        // The arrow is cleared first so it disappears once the count falls to 10 or fewer, e.g.
        // after clearing history.
        mTvHistory.setCompoundDrawables(null, null, null, null);

        if (historyCount > 0) {
            mGroupHistory.setVisibility(View.VISIBLE);

            if (historyCount > 10) {
                Drawable arrow = getResources().getDrawable(historyExpanded ? R.mipmap.main_ic_search_history_unfold
                        : R.mipmap.main_ic_search_history_pack);
                // setCompoundDrawables uses the drawable's own bounds, so without setting them
                // here the arrow would be drawn at zero size.
                arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                mTvHistory.setCompoundDrawables(null, null, arrow, null);
                for (int i = 0; i < 10; i++) {
                    showHistories.add(allHistories.get(i));
                }
            }
        } else {
            mGroupHistory.setVisibility(View.GONE);
        }

        // showHistories is filled only when there are more than 10 entries, so unFold is false in
        // every other case and the full list is used.
        boolean unFold = historyCount > 10 && !historyExpanded;
        BaseQuickAdapter<String, AdapterViewHolder> adapter = new SearchHistoryAdapter(unFold ? showHistories : allHistories);
        adapter.setOnItemChildClickListener(this);
        mRvHistory.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The guess grid also uses SearchHistoryAdapter with this listener, so a tap on a guess
        // word passes this check too, is added to history and opens results.
        if (view.getId() == R.id.main_tv_item_search_history && adapter instanceof SearchHistoryAdapter) {
            SearchHistoryAdapter historyAdapter = (SearchHistoryAdapter) adapter;
            // The keyword is stored before updateHistoryList so the rebuilt grid already includes
            // it.
            SharedPrefsCache.getInstance().addSearchHistory((String) historyAdapter.getData().get(position));
            updateHistoryList();
            ManagerHolder.getInstance()
                    .getDialogManager()
                    .toSearchResult(this, (String) historyAdapter.getData().get(position));
        }
    }

    @OnClick({R.id.main_iv_search_back, R.id.main_rtv_search, R.id.main_tv_search_history,
            R.id.main_tv_search_history_one, R.id.main_tv_search_history_two,
            R.id.main_tv_search_history_clear})
    public void onViewClicked(View view) {
        // One handler serves every bound click; it branches on the tapped view's id.
        int id = view.getId();
        if (id == R.id.main_iv_search_back) {
            killMyself();
        } else if (id == R.id.main_rtv_search) {
            // A blank or whitespace-only box falls back to the first recommend word, or to "" when
            // there is none: with recommend words ["a","b"] and an empty box, "a" is stored and
            // searched.
            String searchKeyword = mEtSearch.getText().toString().trim();
            SharedPrefsCache.getInstance()
                    .addSearchHistory(TextUtils.isEmpty(searchKeyword) ? (CollectionUtils.isEmpty(recommendWords) ? "" : recommendWords.get(0)) : searchKeyword);
            updateHistoryList();
            ManagerHolder.getInstance()
                    .getDialogManager()
                    .toSearchResult(this,
                            TextUtils.isEmpty(searchKeyword) ?
                                    (CollectionUtils.isEmpty(recommendWords) ? "" : recommendWords.get(0)) : searchKeyword);
            // The box is cleared after searching and the empty background is re-evaluated, since
            // history has just gained an entry.
            mEtSearch.setText("");
            showHotSearchEmpty();
        } else if (id == R.id.main_tv_search_history) {
            // Expanding only makes sense when the list is truncated, which matches the condition
            // under which the arrow is shown.
            if (SharedPrefsCache.getInstance().getSearchHistory().size() > 10) {
                historyExpanded = !historyExpanded;
                updateHistoryList();
            }
        } else if (id == R.id.main_tv_search_history_clear) {
            // Clearing is skipped when history is already empty, so no rebuild or empty check runs
            // in that case.
            if (SharedPrefsCache.getInstance().getSearchHistory().size() > 0) {
                SharedPrefsCache.getInstance().clearSearchHistory();
                updateHistoryList();
                showHotSearchEmpty();
            }
        } else if (id == R.id.main_tv_search_history_one) {
            if (!CollectionUtils.isEmpty(recommendWords)) {
                SharedPrefsCache.getInstance().addSearchHistory(recommendWords.get(0));
                updateHistoryList();
                ManagerHolder.getInstance().getDialogManager().toSearchResult(this, recommendWords.get(0));
            }
        } else if (id == R.id.main_tv_search_history_two) {
            // Mirrors showHotSearch, which shows the second word only when there are at least two.
            if (!CollectionUtils.isEmpty(recommendWords) && recommendWords.size() > 1) {
                SharedPrefsCache.getInstance().addSearchHistory(recommendWords.get(1));
                updateHistoryList();
                ManagerHolder.getInstance().getDialogManager().toSearchResult(this, recommendWords.get(1));
            }
        }
    }

    /**
     * The null checks cover calls that arrive after unbind has nulled the bound views.
     */
    @Override
    public void showHotSearchEmpty() {
        // 判断搜索推荐、搜索发现和历史记录是否全部为空，如果是则显示空页面背景
        if (CollectionUtils.isEmpty(SharedPrefsCache.getInstance().getSearchHistory()) && CollectionUtils.isEmpty(recommendWords) && CollectionUtils.isEmpty(guessWords)) {
            if (mTvEmptyBg != null) {
                mTvEmptyBg.setVisibility(View.VISIBLE);
            }
        } else {
            if (mTvEmptyBg != null) {
                mTvEmptyBg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showHotSearch(List<String> hotSearchWords) {

        // Stored before the branch, so an empty result also replaces earlier words and disables
        // the blank-search fallback.
        recommendWords = hotSearchWords;

        if (!CollectionUtils.isEmpty(hotSearchWords)) {
            int size = hotSearchWords.size();
            // Using the first word as the hint tells the user what a blank search will look up.
            mEtSearch.setHint(hotSearchWords.get(0));
            mClHistoryRecommend.setVisibility(View.VISIBLE);

            mTvHistoryOne.setText(hotSearchWords.get(0));
            mTvHistoryTwo.setText(size > 1 ? hotSearchWords.get(1) : "");

            // The second word and its divider line are hidden together when only one word exists,
            // leaving the first word alone in the row.
            mTvHistoryTwo.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            mViewHistoryRecommendLine.setVisibility(size > 1 ? View.VISIBLE : View.GONE);

        } else {
            mEtSearch.setHint("");
            mClHistoryRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void appendHotSearch(List<String> guessSearchResult) {
        // Kept for showHotSearchEmpty; an empty list hides both the title and the grid but leaves
        // any earlier adapter in place.
        guessWords = guessSearchResult;
        if (!CollectionUtils.isEmpty(guessSearchResult)) {
            mTvGuessSearch.setVisibility(View.VISIBLE);
            mRvGuessSearch.setVisibility(View.VISIBLE);
            // Reuses SearchHistoryAdapter and this listener so guess taps go through
            // onItemChildClick.
            BaseQuickAdapter<String, AdapterViewHolder> adapter = new SearchHistoryAdapter(guessSearchResult);
            adapter.setOnItemChildClickListener(this);
            mRvGuessSearch.setAdapter(adapter);
        } else {
            mTvGuessSearch.setVisibility(View.GONE);
            mRvGuessSearch.setVisibility(View.GONE);
        }
    }

}
