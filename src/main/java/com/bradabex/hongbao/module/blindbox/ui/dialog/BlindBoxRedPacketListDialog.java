/*
 * Shows a dialog listing blind-box coupons in a RecyclerView and reacts to the button inside each
 * row. Dagger injection supplies the presenter. initData sizes the background and list against the
 * screen and asks the presenter to load coupons. The presenter reports back through showCoupons,
 * which installs an adapter whose child clicks return to onItemChildClick. A row click needs a
 * logged-in user, and only coupons with status 1 lead anywhere: either to the blind-box detail
 * page or straight to dismissal.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponListContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxRedPacketListComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.RedPacketListModule;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxCouponAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRedPacketListPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/blind_box/red_packet_list", extras = 546)
public class BlindBoxRedPacketListDialog extends BaseDialogFragment<BlindBoxRedPacketListPresenter>
        implements BlindBoxCouponListContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.blind_box_iv_dialog_red_packet_list_bg)
    ImageView mIvBg;
    @BindView(R.id.blind_box_rv_dialog_red_packet_list)
    RecyclerView mRvRedPacket;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this dialog passed into the module, then injects the presenter
        // that initData calls.
        DaggerBlindBoxRedPacketListComponent.builder()
                .appComponent(appComponent)
                .blindBoxModule(new RedPacketListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blind_box_fragment_red_packet_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ConstraintLayout.LayoutParams bgParams = (ConstraintLayout.LayoutParams) mIvBg.getLayoutParams();
        // Sizes scale with the screen using integer arithmetic, multiplying before dividing to
        // keep precision. A 1080-wide screen gives a background width of 1080*371/375 = 1068. A
        // 2000-high app area gives 2000*530/667 = 1589 for the background and 2000*340/667 = 1019
        // for the list.
        bgParams.width = ScreenUtils.getScreenWidth() * 371 / 375;
        bgParams.height = ScreenUtils.getAppScreenHeight() * 530 / 667;
        ConstraintLayout.LayoutParams rvParams = (ConstraintLayout.LayoutParams) mRvRedPacket.getLayoutParams();
        rvParams.height = ScreenUtils.getAppScreenHeight() * 340 / 667;
        mRvRedPacket.setItemAnimator(null);
        mRvRedPacket.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Loading is skipped when injection left no presenter.
        if (presenter != null) {
            ((BlindBoxRedPacketListPresenter)presenter).loadCoupons();
        }
    }

    @Override
    public void showCoupons(List<BlindBoxCoupon> list) {
        // A null or empty list keeps whatever adapter the list already has; each non-empty result
        // replaces it with a fresh adapter.
        if (!CollectionUtils.isEmpty(list)) {
            BlindBoxCouponAdapter adapter = new BlindBoxCouponAdapter(1, true);
            adapter.setOnItemChildClickListener(this);
            mRvRedPacket.setAdapter(adapter);
            adapter.setNewData(list);
        }
    }

    @OnClick(R.id.blind_box_iv_dialog_red_packet_list_close)
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The login check comes before the view id is examined, so any child tap from a logged-out
        // user opens login and leaves the dialog open.
        if (!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return;
        }
        int id = view.getId();
        if (id == R.id.blind_box_tv_red_packet_item_btn
                && adapter.getItem(position) instanceof BlindBoxCoupon) {
            BlindBoxCoupon coupon = (BlindBoxCoupon) adapter.getItem(position);
            if (coupon == null) return;
            // The id is compared as text. "0" only dismisses; any other non-empty value opens the
            // detail page for that id with the coupon's title, then dismisses.
            String id1 = String.valueOf(coupon.getCoupon_blind_box_id());
            // Coupons with any other status ignore the tap, and the dialog stays open.
            if (coupon.getCoupon_status() == 1) {
                if (!TextUtils.isEmpty(id1)) {
                    if (id1.equals("0")){
                        dismissAllowingStateLoss();
                    }else {
                        ManagerHolder.getInstance().getBlindBoxManager()
                                .openDetailWithStatus(id1, coupon.getBlind_box_title(), true, false);
                        dismissAllowingStateLoss();
                    }
                } else {
                    dismissAllowingStateLoss();
                }
            }
        }
    }
}
