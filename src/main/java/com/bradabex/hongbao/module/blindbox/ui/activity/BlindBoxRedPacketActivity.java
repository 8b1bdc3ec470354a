/*
 * Lists blind-box red-packet coupons for one box id, showing valid or expired coupons by status.
 * It is built on a generic list screen with its own adapter. ARouter fills five routed fields in
 * initView, and the contract getters read them back. On a valid list, the item button either posts
 * the coupon on the event bus and closes (when opened from payment) or navigates elsewhere. A
 * valid list that comes back empty shows a single placeholder coupon instead of the empty view.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.blindbox.contract.BlindBoxPayCouponContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxRedPacketComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxRedPacketModule;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRedPacketPresenter;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxCouponAdapter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/blind_box/red_packet")
public class BlindBoxRedPacketActivity extends
        ListFragment<BlindBoxCoupon, BlindBoxRedPacketPresenter>
        implements BlindBoxPayCouponContract.ListView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Only STATUS_VALID turns on click handling and the empty-list placeholder.
     */
    public final static int STATUS_VALID = 1;
    public final static int STATUS_INVALID = 2;

    @Autowired(name = "blind_box_id")
    String blindBoxId;
    @Autowired(name = "blind_box_price")
    float price;
    @Autowired(name = "blind_box_status")
    int status; // 1=可用 2=失效
    @Autowired(name = "blind_box_from_store")
    boolean fromStore;
    @Autowired(name = "blind_box_from_pay")
    boolean fromPay; // 来源是支付

    @Override
    public ViewConfig getViewConfig() {
        // Any status other than 1 picks the expired-packet empty text.
        return super.getViewConfig().setEmptyText(status == STATUS_VALID ? "盲盒红包" : "失效红包");
    }

    @Override
    public boolean isSelected() {
        // Reports fromStore as the selection flag.
        return fromStore;
    }

    @Override
    public float getPrice() {
        return price;
    }

    @Override
    public BaseQuickAdapter<BlindBoxCoupon, AdapterViewHolder> getAdapter() {
        // The adapter is given the status. this is passed to c.a because it implements BaseQuickAdapter.OnItemChildClickListener.
        BaseQuickAdapter<BlindBoxCoupon, AdapterViewHolder> couponAdapter
                = new BlindBoxCouponAdapter(status);
        couponAdapter.setOnItemChildClickListener(this);
        return couponAdapter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlindBoxRedPacketComponent.builder().appComponent(appComponent)
                .blindBoxModule(new BlindBoxRedPacketModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return R.layout.blind_box_activity_red_packet;
    }

    @Override
    public void begin() {
        // Turns off item animation. It also adds 35dp of bottom padding that items may scroll
        // into, since clipToPadding is false.
        recyclerView.setItemAnimator(null);
        recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(35.0F));
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getBoxId() {
        return blindBoxId;
    }

    /**
     * Left empty. For valid lists, the placeholder coupon added in setData stands in for an empty
     * view.
     */
    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Clicks on an expired list do nothing.
        if (status == STATUS_VALID) {
            if (view.getId() == R.id.blind_box_tv_red_packet_item_btn) {
                if (baseAdapter.getItem(position) instanceof BlindBoxCoupon) {
                    BlindBoxCoupon blindBoxCoupon = (BlindBoxCoupon) baseAdapter.getItem(position);
                    if (blindBoxCoupon != null) {
                        String id = String.valueOf(blindBoxCoupon.getCoupon_blind_box_id());
                        // Only coupons with coupon_status 1 react to the button.
                        if (blindBoxCoupon.getCoupon_status() == 1) {
                            if (!TextUtils.isEmpty(id)) {
                                // A box id of "0" is what the placeholder built in setData
                                // carries.
                                if (id.equals("0")) {
                                    // Opened from payment: the chosen coupon is posted under
                                    // "update_blind_box_coupon" and the screen closes.
                                    if (fromPay) {
                                        EventBus.post("update_blind_box_coupon", blindBoxCoupon);
                                        killMyself();
                                    } else {
                                        // Otherwise this opens the main index, passing 0.
                                        ManagerHolder.getInstance().getDialogManager().toMainIndex(getActivity(), 0);
                                    }
                                } else {
                                    if (fromPay) {
                                        EventBus.post("update_blind_box_coupon", blindBoxCoupon);
                                        killMyself();
                                    } else {
                                        // A coupon tied to a box opens that box's detail with its
                                        // title, then closes this screen.
                                        ManagerHolder.getInstance().getBillManager().openDetailWithStatus(id, blindBoxCoupon.getBlind_box_title(), true, false);
                                        killMyself();
                                    }
                                }
                            } else {
                                ManagerHolder.getInstance().getDialogManager().toMainIndex(getActivity(), 0);
                            }
                        }
                    }
                }
            } else if (view.getId() == R.id.blind_box_tv_red_packet_item_else) {
                // Opens another red-packet screen for the same box id and price, passing 2.
                ManagerHolder.getInstance().getBillManager().openRedPacket(blindBoxId, price, 2);
            }
        }
    }

    @Override
    public void setData(@Nullable List<BlindBoxCoupon> data, boolean isRefreshData) {
        // The parent stores the data first, so the placeholder below replaces what the adapter was
        // given.
        super.setData(data, isRefreshData);
        // An empty valid list is replaced by one coupon with box id 0, an empty title and no_data
        // true. Expired lists keep the normal empty view.
        if (CollectionUtils.isEmpty(data) && status == STATUS_VALID) {
            List<BlindBoxCoupon> couponList = new ArrayList<>();
            BlindBoxCoupon blindBoxCoupon = new BlindBoxCoupon();
            blindBoxCoupon.setCoupon_blind_box_id(0);
            blindBoxCoupon.setCoupon_title("");
            blindBoxCoupon.setNo_data(true);
            couponList.add(blindBoxCoupon);
            if (adapter != null) {
                adapter.setNewData(couponList);
            }
        }
    }
}
