/*
 * Shows a list of withdrawal records reachable by the route /mine/withdraw_list, building on the
 * shared ListFragment for loading and paging. The Dagger component built in setupActivityComponent
 * injects the presenter, and getAdapter supplies a multi-type adapter that renders each Withdraw
 * through a record delegate. Child clicks on a record open a dialog chosen by the record's status.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.Withdraw;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.contract3.WithdrawContract;
import com.bradabex.hongbao.di.component2.DaggerWithdrawListComponent;
import com.bradabex.hongbao.di.provider2.WithdrawListModule;
import com.bradabex.hongbao.mine.adapter.WithdrawRecordAdapter;
import com.bradabex.hongbao.module.mine.presenter.WithdrawListPresenter;
import com.bradabex.hongbao.module.mine.ui.dialog.ArrivalNoticeDialog;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/withdraw_list")
public class WithdrawListActivity extends ListFragment<Withdraw, WithdrawListPresenter>
        implements WithdrawContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public BaseQuickAdapter<Withdraw, AdapterViewHolder> getAdapter() {
        // The raw MultiTypeAdapter gets its row layout from the delegate added below. The adapter
        // does the rendering, while the click listener sits in this class.
        MultiTypeAdapter adapter = new MultiTypeAdapter<>();
        adapter.addDelegate(new WithdrawRecordAdapter());
        // 点击事件处理
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public void begin() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this view, so the presenter it builds can call back into the screen.
        // Calling inject then fills the presenter field that ListFragment works with.
        DaggerWithdrawListComponent.builder()
                                   .appComponent(appComponent)
                                   .withdrawListModule(new WithdrawListModule(this))
                                   .build()
                                   .inject(this);
    }

    /**
     * 到账说明 dialog
     *
     * @param type 提现方式
     */
    private void showArrivalNoticeDialog(int type) {
        // The dialog picks its content from the pay type passed in, and it is shown on the support
        // fragment manager.
        ArrivalNoticeDialog.newInstanceWithType(type)
                           .showDialog(getSupportFragmentManager());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the record container are handled; the item is read by position and skipped
        // when getItem returns null.
        if (view.getId() == R.id.mine_cl_withdraw_record) {
            Withdraw withdraw = (Withdraw) adapter.getItem(position);
            if (withdraw != null) {
                int status = withdraw.getStatus();
                int payType = withdraw.getPay_type();

                // Status 1 opens the arrival notice for that pay type, and status 2 opens a
                // rejection dialog with a single acknowledge button and no close button. Any other
                // status does nothing, so a record with status 0 ignores the tap.
                if (status == 1) {
                    showArrivalNoticeDialog(payType);
                } else if (status == 2){
                    // 提现失败提示
                    CustomDialog customDialog = CustomDialog.newInstance(1);
                    customDialog.setContent(R.string.mine_withdraw_reject_detail);
                    customDialog.setRightButton("知道了", null);
                    customDialog.setShowCloseButton(false);
                    customDialog.showDialog(getSupportFragmentManager());
                }
            }
        }
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Sets the text shown when the list has no withdrawal records.
        emptyView.setDescription("暂无提现记录~");
    }
}
