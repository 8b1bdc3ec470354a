/*
 * Lists saved blind-box addresses and lets the user pick one, add one or edit one. Items are shown
 * with BlindBoxAddressAdapter, whose child clicks come back to this screen. The add button and
 * each item's change button open the add/edit page through the bill manager, passing null or the
 * item. When that page returns RESULT_OK under request code 4105, the list reloads. Tapping an
 * item's background returns that address to the caller and closes the screen.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.BaseListActivity;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.blindbox.contract.BlindBoxAddressListContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxAddressActivityComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAddressModule;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxAddressAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAddressPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

@Route(path = "/blind_box/address")
public class BlindBoxAddressActivity extends BaseListActivity<BlindBoxAddressInfo, BlindBoxAddressPresenter>
        implements BlindBoxAddressListContract.ListView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The screen registers itself as the child-click listener before handing the adapter to the
     * list base class.
     */
    @Override
    public BaseQuickAdapter<BlindBoxAddressInfo, AdapterViewHolder> getAdapter() {
        BaseQuickAdapter<BlindBoxAddressInfo, AdapterViewHolder> adapter = new BlindBoxAddressAdapter();
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlindBoxAddressActivityComponent.newBuilder()
                .setAppComponent(appComponent)
                .setBlindBoxAddressModule(new BlindBoxAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.blind_box_activity_address;
    }

    @Override
    public void begin() {
        setEmptyEnabled(false);
        // With no item animator, refreshed rows swap without animation.
        recyclerView.setItemAnimator(null);
        // 70dp of bottom padding with clipToPadding off lets rows scroll through the padding area,
        // so the last row can be lifted clear of the bottom edge.
        recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(70.0F));
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
    }

    @OnClick(R.id.blind_box_fl_address_add)
    public void onAddAddressClick() {
        ManagerHolder.getInstance().getBillManager().openAddAddress(this, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4105: request code of the add/edit address page
        if (resultCode == RESULT_OK && requestCode == 4105) {
            // Other result codes leave the list as it is.
            onRefresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof BlindBoxAddressAdapter) {
            BlindBoxAddressInfo item = ((BlindBoxAddressAdapter) adapter).getItem(position);
            // A position with no item ends the handling.
            if (item == null) {
                return;
            }
            if (view.getId() == R.id.blind_box_rtv_address_changed) {
                ManagerHolder.getInstance().getBillManager().openAddAddress(this, item);
            } else if (view.getId() == R.id.blind_box_rcl_address_bg) {
                // The chosen address goes back as a one-item ArrayList under
                // "blind_box_address_info", so the caller reads a list even though only one
                // address is picked.
                ArrayList<BlindBoxAddressInfo> infos = new ArrayList<>();
                infos.add(item);
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("blind_box_address_info", infos);
                setResult(RESULT_OK, intent);
                killMyself();
            }
        }
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("暂无地址 马上添加")
                .setImageResource(R.mipmap.blind_box_ic_address_no_data)
                .setImageVisibility(View.VISIBLE);
    }
}
