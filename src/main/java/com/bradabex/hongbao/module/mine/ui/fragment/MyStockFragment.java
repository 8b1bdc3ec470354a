/*
 * Gem screen whose list holds a SuperPartner header row followed by stock records. Taps inside
 * rows start either a dividend claim or a gem-to-gold exchange: the claim asks the presenter for
 * the "DividendVideo" code, and the exchange asks for confirmation and then calls getRateAndShow.
 * The presenter reports back through showCount, which marks the header's dividend as taken,
 * updates the saved user, posts "refresh_dividend" and opens the dividend dialog. refreshList lets
 * the presenter reload the list.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.SuperPartner;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.contract3.TurnoverListContract;
import com.bradabex.hongbao.di.component2.DaggerMyStockComponent;
import com.bradabex.hongbao.di.provider2.MyStockModule;
import com.bradabex.hongbao.mine.adapter.StockHeaderAdapter;
import com.bradabex.hongbao.mine.adapter.StockRecordAdapter;
import com.bradabex.hongbao.module.mine.presenter.MyStockPresenter;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * <p>
 * 我的宝石
 */
public class MyStockFragment extends BaseListFragment<Object, MyStockPresenter>
        implements TurnoverListContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Builds a type-1 CustomDialog with gravity 3 and a gem reward explanation. Dismissal is
     * switched off, and the confirm button dismisses the dialog.
     */
    private void showGemRewardTip() {
        CustomDialog dialog = CustomDialog.newInstance(1);
        dialog.setGravity(3);
        dialog.setTitle("宝石奖励说明");
        dialog.setContent("每天中午12:00前会根据您的活跃值 x 平台广告收益 x 您的宝石数计算出最终宝石奖励数，会有浮动。\n\n若宝石奖励没有及时到账，别担心，可能会有延迟。");
        dialog.setRightButton(getString(R.string.confirm), view -> dialog.dismiss());
        dialog.setDismissable(false);
        dialog.showDialog(getChildFragmentManager());
    }

    /**
     * Same dialog setup as the gem tip but with default gravity, explaining floating profit and
     * loss.
     */
    private void showFloatingProfitTip() {
        CustomDialog dialog = CustomDialog.newInstance(1);
        dialog.setTitle("浮动盈亏");
        dialog.setContent("当前持有市值与前一日23:59时的差价");
        dialog.setRightButton(getString(R.string.confirm), view -> dialog.dismiss());
        dialog.setDismissable(false);
        dialog.showDialog(getChildFragmentManager());
    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The header delegate gets this fragment, and the record delegate is built with 1.
        adapter.addDelegate(new StockHeaderAdapter(this));
        adapter.addDelegate(new StockRecordAdapter(1));
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyStockComponent
                .builder()
                .appComponent(appComponent)
                .myStockModule(new MyStockModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.mine_tv_my_gem_reward_get: //分红
                // The instanceof check keeps the cast to rows that really are SuperPartner.
                if (adapter.getItem(position) instanceof SuperPartner) {
                    SuperPartner item = (SuperPartner) adapter.getItem(position);
                    // Only a has_get_dividend value of 1 starts a claim. showCount later sets it
                    // to 3, so the same row cannot claim again.
                    if (item != null && item.getHas_get_dividend() == 1) {
                        if (ClickUtils.isValidClick()) {
                            if (this.mPresenter != null) this.mPresenter.fetchCode("DividendVideo");
                        }
                    }
                }
                break;
            case R.id.mine_tv_my_gem_exchange: // 兑换金币
                // Example: exchange_gold is 200 and exchange_hb_shares is 10, so the dialog offers
                // 200 gold for 10 gems. With 0 gold the user gets "下次再来吧" instead.
                SuperPartner item = (SuperPartner) adapter.getItem(position);
                if (item != null && item.getExchange_gold() > 0){
                    new AlertDialog.Builder(getActivity())
                            .setMessage(String.format("您本次可兑换%d金币，扣除%d宝石", item.getExchange_gold(), item.getExchange_hb_shares()))
                            .setPositiveButton("确认兑换", (dialogInterface, i) -> {
                                // Confirming hands the exchange to the presenter and then closes
                                // the dialog. Cancel just closes it.
                                mPresenter.getRateAndShow();
                                dialogInterface.dismiss();
                            })
                            .setNegativeButton("取消", null)
                            .create().show();
                }else {
                    showMessage("下次再来吧");
                }
                break;
        }
    }

    @Override
    public void begin() {
        // Load-more is turned off, so the list does not page.
        setLoadingMore(false);
    }

    @Override
    public void refreshList() {
        // Called by the presenter, for example after an exchange, to reload through the base
        // refresh.
        onRefresh();
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Override
    public void showCount(Integer integer) {
        // Zero or negative counts do nothing at all, with no state change and no dialog.
        if (integer > 0) {
            if (adapter != null) {
                List<Object> data = adapter.getData();
                // Only the first SuperPartner is updated, and the loop stops after it.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof SuperPartner) {
                        ((SuperPartner) data.get(i)).setHas_get_dividend(3);
                        // The dividend popup flag is saved as false and the new user is posted as
                        // "refresh_dividend". This happens only when a user is stored.
                        User user = UserManager.getUser();
                        if (user != null){
                            user.setDividend_pop(false);
                            UserManager.saveUser(user);
                            EventBus.post("refresh_dividend", user);
                        }
                        // Redraws every row so the header reflects dividend state 3.
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            // The dividend dialog shows the count even when the adapter is null.
            getAppConfig().getDialogFactory().toDividend(integer)
                    .showDialog(getChildFragmentManager());
        }
    }

}
