/*
 * Shows a ranking list with switchable tabs, per-row like buttons, and invite and share actions.
 * initData prepares the RecyclerView and asks the presenter to load data. showRankingList receives
 * the result and builds a fresh adapter with the checked tab's list. It also sets the empty
 * background and installs a tab listener that swaps the adapter's data. Tapping like on another
 * user's unliked row asks the presenter for a reward and bumps the row locally at once.
 * showRankingLike opens a praise dialog for a ranking and its Like. selectedTab is shared between
 * the tab listener and showRankingList.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.Like;
import com.bradabex.hongbao.bean.Ranking;
import com.bradabex.hongbao.bean.RankingList;
import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;
import com.bradabex.hongbao.ranking.adapter.RankingAdapter;
import com.bradabex.hongbao.contract2.RankingBoard;
import com.bradabex.hongbao.di.component.DaggerRankingListComponent;
import com.bradabex.hongbao.di.provider.RankingListModule;
import com.bradabex.hongbao.module.main.presenter.RankingListPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.RankingPraiseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/main/ranking_list")
public class RankingListActivity extends BaseActivity<RankingListPresenter> implements RankingBoard.RankingBoardView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 排行榜
     */
    @BindView(R.id.main_rv_home_ranking)
    RecyclerView mRvRanking;

    /**
     * 背景空列表
     */
    @BindView(R.id.main_inc_bg_list_empty)
    FrameLayout mFlBgListEmpty;

    /**
     * 切换
     */
    @BindView(R.id.main_rg_home_tab_ranking)
    RadioGroup mRgRanking;

    /**
     * 邀请layout
     */
    @BindView(R.id.main_cl_home_ranking_invite)
    ConstraintLayout mClInvite;

    /**
     * Starts at 0 and is then set by the tab listener to the checked radio button id;
     * showRankingList reads it only to decide which list drives the empty background.
     */
    private int selectedTab;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_ranking_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRankingListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new RankingListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.home_iv_ranking_like || id == R.id.home_tv_ranking_like) {
            Ranking ranking = ((RankingAdapter) adapter).getItem(position);
            if(ranking != null){
                // Liking your own entry only shows a dialog; a row is liked only while is_like is
                // 0, so a second tap on a liked row does nothing.
                if(UserManager.isCurrentUser(ranking.getUser_id())){
                    getAppConfig().getDialogs().showCannotLikeSelf();
                } else if (ranking.getIs_like() == 0){
                    if(presenter != null) {
                        presenter.loadRankingReward(ranking);
                    }
                    // The row is updated locally without waiting for the presenter, so the user
                    // sees the like at once.
                    ranking.setIs_like(1);
                    // The like count is stored as a string: "12" is parsed, incremented and stored
                    // back as "13"; a non-numeric count makes parseInt throw
                    // NumberFormatException.
                    ranking.setLike(Integer.parseInt(ranking.getLike()) + 1 + "");
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    @OnClick({R.id.main_rv_home_ranking_address_list, R.id.main_rv_home_ranking_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_rv_home_ranking_address_list:
                // The address-list button opens the invite page and the wechat button opens a
                // share sheet with default parameters.
                getAppConfig().getMineRouter().openInviteUrl();
                break;
            case R.id.main_rv_home_ranking_wechat:
                new ShareSheetDialog.ConfigShareParams()
                        .build()
                        .showIn(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no item animator, notifyItemChanged after a like redraws the row in place without
        // the default change animation.
        mRvRanking.setItemAnimator(null);
        mRvRanking.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        if (presenter != null){
            presenter.loadRankingList();
        }
    }

    @Override
    public void showRankingList(RankingList rankingList) {
        if(rankingList != null){
            // When selectedTab is still 0 the empty background follows today's list; after a tab
            // switch it follows the list for the stored radio id.
            if(selectedTab == 0){
                mFlBgListEmpty.setVisibility((rankingList.getToday_rank().size() == 0)? View.VISIBLE : View.GONE);
            }else {
                mFlBgListEmpty.setVisibility((rankingList.getRankingList(selectedTab).size() == 0)? View.VISIBLE : View.GONE);
            }
            // Each call builds a new adapter, and the listener below captures this adapter and
            // this rankingList; because setOnCheckedChangeListener replaces any earlier listener,
            // tab switches always use the latest data.
            RankingAdapter adapter = new RankingAdapter();
            adapter.setOnItemChildClickListener(this);
            mRvRanking.setAdapter(adapter);
            mRgRanking.setVisibility(View.VISIBLE);
            // The first page shown is the list for whichever radio button is checked when the data
            // arrives.
            adapter.setNewData(rankingList.getRankingList(mRgRanking.getCheckedRadioButtonId()));
            mRgRanking.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                selectedTab = checkedId;
                // The invite layout is visible only on the friend tab; every other tab hides it.
                if(checkedId == R.id.main_rb_home_ranking_friend) {
                    mClInvite.setVisibility(View.VISIBLE);
                }else {
                    mClInvite.setVisibility(View.GONE);
                }
                List<Ranking> rankings = rankingList.getRankingList(checkedId);
                // An empty list for the new tab shows the empty background, and a non-empty one
                // hides it.
                mFlBgListEmpty.setVisibility((rankings.size() == 0)? View.VISIBLE : View.GONE);
                adapter.setNewData(rankings);
            });
        }

    }

    @Override
    public void showRankingLike(Ranking ranking, Like like) {
        // The praise dialog is tagged with RankingPraiseFragment's simple class name in the
        // fragment manager.
        getAppConfig().getDialogs()
                .toRankingPraise(ranking, like)
                .show(getSupportFragmentManager(), RankingPraiseFragment.class.getSimpleName());
    }
}
