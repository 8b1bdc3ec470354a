/*
 * Gold wallet screen built the same way as the cash wallet: a multi-type list of balance, banner
 * and coin-record rows, with taps on child buttons routed to one handler. The video button stores
 * the row's gold-box reward and asks the presenter for a "CashPage" ad. showUnionAd turns the
 * answer into a pending reward, which onResume shows once after refreshing. A "with_draw_success"
 * bus event also reloads the list.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.MyGold;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.contract3.IncomeContract;
import com.bradabex.hongbao.di.component2.MyGoldComponent;
import com.bradabex.hongbao.di.provider2.BannerMyGoldModule;
import com.bradabex.hongbao.mine.adapter.GoldBannerAdapter;
import com.bradabex.hongbao.mine.adapter.GoldCoinRecordAdapter;
import com.bradabex.hongbao.mine.adapter.WalletBalanceAdapter;
import com.bradabex.hongbao.module.main.ui.fragment.WalkFragment;
import com.bradabex.hongbao.module.mine.presenter.MyGoldPresenter;
import com.bradabex.hongbao.util.ClickUtils;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 我的钱包
 */
public class MyGoldFragment extends BaseListFragment<Object, MyGoldPresenter>
        implements IncomeContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Reward read from the last tapped MyGold row's gold box. It is used when the ad gives no
     * positive reward, and it keeps its old value if a row has no gold box.
     */
    private int goldBoxReward;
    /**
     * Amount waiting for the next onResume. It stays above zero only between showUnionAd and that
     * resume.
     */
    private int rewardAmount;

    public static MyGoldFragment newInstance() {
        return new MyGoldFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_my_gold, container, false);
    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        // All three delegates share this fragment as the child-click listener, so buttons in any
        // row type end up in onItemChildClick.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.addDelegate(new WalletBalanceAdapter(this));
        adapter.addDelegate(new GoldBannerAdapter());
        adapter.addDelegate(new GoldCoinRecordAdapter());
        return adapter;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component is built through MyGoldComponent's builder with a BannerMyGoldModule
        // around this fragment, then injects this fragment's members.
        MyGoldComponent
                .builder()
                .appComponent(appComponent)
                .bannerMyGoldModule(new BannerMyGoldModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mine_tv_gold_video :// 视频获取金币
                // Taps that ClickUtils.isValidClick() rejects do nothing.
                if (ClickUtils.isValidClick()){
                    MyGold item = (MyGold) adapter.getItem(position);
                    // The row is cast to MyGold, and a missing gold box leaves goldBoxReward as it
                    // was.
                    if (item != null && item.getGold_box() != null) goldBoxReward = item.getGold_box().getReward();
                    // The ad answer comes back through showUnionAd, not here.
                    if (this.mPresenter != null) this.mPresenter.loadUnionAd("CashPage");
                }
                break;
            case R.id.mine_rtv_my_wallet_withdraw : // 提现
                getAppConfig().getMineRouter().openWithdraw(getActivity());
                break;
            case R.id.mine_tv_my_gold_income : // 收益说明
            // Both income ids open the page at AppConfig.activeUrl.
            case R.id.mine_tv_my_gold_income_explain :
                getAppConfig().getWebRouter().toWebPage(AppConfig.activeUrl);
                break;
            case R.id.mine_tv_gold_record_details : // 金币记录详情
                ManagerHolder.getInstance().getMineRouter().openWithdrawList(getActivity());
                break;
        }
    }

    @Override
    public void begin() {
        // Turning off the item animator stops change animations on refresh. Turning off nested
        // scrolling hands scroll gestures to an enclosing scroll parent.
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @OnClick(R.id.mine_tv_my_wallet_notice)
    public void onNoticeClick() {
        // The value 4 is forwarded to openSystemMessage unchanged.
        getAppConfig().getMineRouter().openSystemMessage(4);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the ad reward is 20. showUnionAd sets rewardAmount to 20, and on return to this
        // screen the list reloads, a popup for 20 appears and the amount goes back to 0.
        if (rewardAmount > 0){
            onRefresh();
            showRewardPopup();
            // Cleared after the popup has read it, so the reward is announced once.
            rewardAmount = 0;
        }
    }

    @Subscriber(tag = "with_draw_success")
    public void withDrawSuc(Boolean isSuc){
        // Any post with this tag refreshes the list. The Boolean is not read.
        onRefresh();
    }

    private void showRewardPopup() {
        // Audit mode shows a toast instead of the reward dialog.
        if (UserManager.isAudit()) UserManager.showGoldToast(rewardAmount);
        else ManagerHolder.getInstance().getDialogFactory()
                .toWalkRewardDouble("恭喜获得奖励", rewardAmount, "BlackPopup", null, null, 0)
                .show(getChildFragmentManager(), WalkFragment.class.getSimpleName());
    }

    @Override
    public void showUnionAd(String placement, UnionAd ad) {
        // A null ad changes nothing. A positive ad reward wins, and otherwise goldBoxReward is
        // used.
        if (ad != null) rewardAmount = ad.getReward() > 0 ? ad.getReward() : goldBoxReward;
    }
}
