/*
 * Shows today's trading orders as a list, lets the user cancel orders that are still open, and
 * offers a video banner that pays a reward. BaseListFragment supplies the list machinery,
 * TodayOrderAdapter renders the rows, and setupFragmentComponent injects the presenter. A cancel
 * tap passes through a confirmation dialog to the presenter. A banner tap asks the presenter for a
 * video ad, whose reward arrives in onVideoReward and is shown as a dialog on the next onResume.
 */
package com.bradabex.hongbao.module.trading.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.TradingOrder;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.feature.trading.contract.TradingComponent;
import com.bradabex.hongbao.feature.trading.di.component.DaggerTradingComponent;
import com.bradabex.hongbao.trading.di.TradingDataModule;
import com.bradabex.hongbao.trading.adapter.TodayOrderAdapter;
import com.bradabex.hongbao.module.main.presenter.TradingOrderPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.WalkFragment;
import com.jess.arms.di.component.AppComponent;

@SuppressLint("ValidFragment")
public class TradingOrderFragment extends BaseListFragment<TradingOrder, TradingOrderPresenter>
        implements TradingComponent.TradingOrderView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.trading_iv_order_banner)
    ImageView mIvBanner;

    /**
     * Reward waiting to be shown; zero means nothing is pending.
     */
    private int reward;

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().setEmptyText("委托单");
    }

    @Override
    public BaseQuickAdapter<TradingOrder, AdapterViewHolder> getAdapter() {
        return new TodayOrderAdapter();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The data module is built around this fragment as its view before the component injects
        // this fragment's members.
        DaggerTradingComponent.builder()
                .appComponent(appComponent)
                .tradingDataModule(new TradingDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TradingOrder order = (TradingOrder) adapter.getItem(position);
        // Only orders with status 1 or lower can be cancelled; a null item or a status of 2 or
        // more ignores the tap.
        if (order == null || order.getStatus() > 1){
            return;
        }
        new AlertDialog.Builder(getActivity()).setMessage("未成交的订单将会被取消，确定要撤单吗?")
                .setPositiveButton("撤单", (dialog, which) -> {
                    // mPresenter can be null by the time the user confirms, and then the cancel is
                    // skipped; the dialog closes either way.
                    if (mPresenter != null) {
                        mPresenter.cancelOrder(adapter, order);
                    }
                    dialog.dismiss();
                }).setNegativeButton("取消", null).show();
    }

    @Override
    public void begin() {
        // With clipping off, rows scroll into the 4dp top padding instead of being cut at its
        // edge.
        recyclerView.setPadding(0, SizeUtils.dp2px(4f), 0, 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        adapter.setOnItemChildClickListener(this);
        setEmptyEnabled(false);
        // onVideoReward clears this same flag, so after a reward the banner stays hidden on later
        // begin calls until the flag is set again.
        mIvBanner.setVisibility(UserManager.isDailyFlagSet("key_trading_order_video") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onVideoReward(int reward) {
        this.reward = reward;
        mIvBanner.setVisibility(View.GONE);
        UserManager.clearDailyFlag("key_trading_order_video");
    }

    @OnClick(R.id.trading_iv_order_banner)
    public void onBannerClick(){
        mPresenter.loadVideoAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        // The dialog is shown here rather than in onVideoReward, so a reward recorded while the
        // fragment was paused appears once it resumes. Example: reward 50 shows one dialog, then
        // reward becomes 0 and later resumes show none.
        if (reward > 0) {
            ManagerHolder.getInstance().getDialogManager()
                    .toWalkRewardDouble("恭喜获得奖励", reward, "BlackPopup", null, null, 0)
                    .show(getChildFragmentManager(), WalkFragment.class.getSimpleName());
            reward = 0;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trading_fragment_order_list, container, false);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("今日暂无委托单");
    }

}
