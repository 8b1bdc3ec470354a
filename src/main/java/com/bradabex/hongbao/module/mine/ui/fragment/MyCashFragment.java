/*
 * Wallet screen that lists mixed rows through a multi-type adapter and reacts to taps on buttons
 * inside those rows. Tapping the gold video button records the item's gold-box reward and asks the
 * presenter for an ad with placement "CashPage". The presenter answers through showUnionAd, which
 * stores a pending reward. The next onResume then refreshes the list, shows the reward popup once
 * and clears the pending amount. A "with_draw_success" bus event also triggers a refresh.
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
import com.bradabex.hongbao.contract3.TurnoverContract;
import com.bradabex.hongbao.di.component2.DaggerMyCashComponent;
import com.bradabex.hongbao.di.provider2.MyCashModule;
import com.bradabex.hongbao.mine.adapter.GoldBannerAdapter;
import com.bradabex.hongbao.mine.adapter.GoldRecordAdapter;
import com.bradabex.hongbao.mine.adapter.MyWalletAdapter;
import com.bradabex.hongbao.module.main.ui.fragment.WalkFragment;
import com.bradabex.hongbao.module.mine.presenter.MyCashPresenter;
import com.bradabex.hongbao.util.ClickUtils;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 我的钱包
 */
public class MyCashFragment extends BaseListFragment<Object, MyCashPresenter>
        implements TurnoverContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Gold-box reward taken from the last tapped MyGold row. It is the fallback when the ad
     * reports no positive reward. If a tapped row has no gold box, the earlier value stays.
     */
    private int goldBoxReward;
    /**
     * Pending reward waiting to be shown. Any value above zero means the popup appears on the next
     * onResume, after which it is reset to 0.
     */
    private int rewardAmount;

    public static MyCashFragment newInstance() {
        return new MyCashFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_my_cash, container, false);
    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        // Rows are drawn by three delegates, and taps on child views inside any of them arrive at
        // onItemChildClick because this fragment is the shared listener.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.addDelegate(new MyWalletAdapter(this));
        adapter.addDelegate(new GoldBannerAdapter());
        adapter.addDelegate(new GoldRecordAdapter());
        return adapter;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module that wraps this fragment, then
        // fills this fragment's injected members.
        DaggerMyCashComponent
                .builder()
                .appComponent(appComponent)
                .module(new MyCashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mine_tv_gold_video ://看广告领取奖励
                // The tap goes ahead only when ClickUtils.isValidClick() returns true.
                if (ClickUtils.isValidClick()){
                    MyGold item = (MyGold) adapter.getItem(position);
                    // The adapter item is cast to MyGold, so this button is expected only on
                    // MyGold rows.
                    if (item != null && item.getGold_box() != null) goldBoxReward = item.getGold_box().getReward();
                    // The ad result returns later through showUnionAd. The reward is not shown
                    // here.
                    if (this.mPresenter != null) this.mPresenter.loadUnionAd("CashPage");
                }
                break;
            case R.id.mine_rtv_my_wallet_withdraw : //提现
                getAppConfig().getMineRouter().openWithdraw(getActivity());
                break;
            case R.id.mine_tv_my_gold_income : //收益说明
            // Both income ids fall through to the same web page at AppConfig.activeUrl.
            case R.id.mine_tv_my_gold_income_explain :
                getAppConfig().getWebRouter().toWebPage(AppConfig.activeUrl);
                break;
            case R.id.mine_tv_gold_record_details : //金币记录
                ManagerHolder.getInstance().getMineRouter().openWithdrawList(getActivity());
                break;
        }
    }

    @Override
    public void begin() {
        // With no item animator, rows redraw without change animations on refresh. Nested
        // scrolling is turned off so an enclosing scroll parent receives the scroll gestures.
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @OnClick(R.id.mine_tv_my_cash_notice)
    public void onNoticeClick() {
        // The value 4 is passed to openSystemMessage unchanged.
        getAppConfig().getMineRouter().openSystemMessage(4);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the ad reward is 0 and goldBoxReward is 50. showUnionAd sets rewardAmount to
        // 50, so this resume refreshes the list, shows a popup for 50 and resets the amount.
        if (rewardAmount > 0){
            onRefresh();
            showRewardPopup();
            // The reset comes after showRewardPopup has read the amount, so later resumes do not
            // repeat the popup.
            rewardAmount = 0;
        }
    }

    @Subscriber(tag = "with_draw_success")
    public void withDrawSuc(Boolean isSuc){
        // The Boolean payload is ignored. Any post with this tag reloads the list.
        onRefresh();
    }

    private void showRewardPopup() {
        // In audit mode a gold toast replaces the dialog. Otherwise the dialog is added to the
        // child fragment manager under WalkFragment's simple name as its tag.
        if (UserManager.isAudit()) UserManager.showGoldToast(rewardAmount);
        else ManagerHolder.getInstance().getDialogFactory()
                .toWalkRewardDouble("恭喜获得奖励", rewardAmount, "BlackPopup", null, null, 0)
                .show(getChildFragmentManager(), WalkFragment.class.getSimpleName());
    }

    @Override
    public void showUnionAd(String placement, UnionAd ad) {
        // A null ad leaves rewardAmount unchanged. Example: a reward of 30 gives 30, while 0 or
        // less falls back to goldBoxReward.
        if (ad != null) rewardAmount = ad.getReward() > 0 ? ad.getReward() : goldBoxReward;
    }
}
