/*
 * Shows offline earnings in a dialog and lets the user claim them through an ad. initData formats
 * the reward gold, the VIP extra and the time away from the injected OfflineEarnings. Tapping
 * get-reward asks CodePresenter for an ad under the OfflineDialog2 scene, with the leave time
 * attached. When showAd receives a code of type 7, the combined gold is toasted and isRewardSuc is
 * set; the next onResume then closes the dialog.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.CommentReplyContract;
import com.bradabex.hongbao.di.component.DaggerRegressComponent;
import com.bradabex.hongbao.di.provider.RegressModule;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.model.bean.OfflineEarnings;
import com.bradabex.hongbao.module.main.presenter.RegressPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.widget.VipRewardView;

import javax.inject.Inject;

@Route(path = "/main/comeback")
public class RegressFragment extends BaseDialogFragment<RegressPresenter> implements CommentReplyContract.View2, UnionAdContract.UnionAdView {

    /**
     * Field-injected by the component in setupFragmentComponent. It is null-checked before use, so
     * the reward button does nothing without it.
     */
    @Inject
    CodePresenter codePresenter;

    @BindView(R.id.main_tv_dialog_regress_get_gold)
    TextView mTvGetGold;
    @BindView(R.id.main_tv_offline_time)
    TextView mTvOfflineTime;
    @BindView(R.id.main_view_vip_dialog_regress)
    VipRewardView mViewVipRegress;

    @Autowired(name = "main_offline_earnings")
    OfflineEarnings offlineEarnings;

    /**
     * Set in showAd once the gold toast is shown, and read in onResume so the dialog closes the
     * next time the fragment resumes.
     */
    private boolean isRewardSuc = false;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_regress, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent component) {
        // UnionAdModule also receives this fragment, as the UnionAdView whose showAd gets the ad
        // result.
        DaggerRegressComponent.builder()
                .appComponent(component)
                .regressModule(new RegressModule(this))
                .unionAdModule(new UnionAdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismissing here rather than in showAd delays closing until the fragment is resumed
        // again.
        if (isRewardSuc) {
            dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A zero leave time counts as no offline period, so the layout's default texts stay
        // untouched.
        if (offlineEarnings == null || offlineEarnings.getLeave_time() == 0) {
            return;
        }

        mTvGetGold.setText(String.format("金币*%s", offlineEarnings.getReward_gold()));
        // Leave time is treated as seconds. For example, 5430 gives 5430/60/60 = 1 hour and
        // 5430/60 % 60 = 30 minutes, shown as 01 and 30.
        long leaveHours = offlineEarnings.getLeave_time() / 60 / 60;
        long leaveMinutes = offlineEarnings.getLeave_time() / 60 % 60;
        // The VIP view is hidden when its reward is zero, but its gold value is set either way.
        mViewVipRegress.setVisibility(offlineEarnings.getVip_reward() != 0 ? View.VISIBLE : View.GONE);
        mViewVipRegress.setGold(offlineEarnings.getVip_reward());
        mTvOfflineTime.setText(String.format("离线时间：%s小时%s分钟", padTwoDigits(leaveHours), padTwoDigits(leaveMinutes)));
    }

    /**
     * Builds a fragment such as "leave_time":"5430", with the value quoted as a string, a trailing
     * comma and no braces. It returns an empty string when there are no earnings.
     */
    private String buildLeaveTimeParam() {
        if (offlineEarnings == null) {
            return "";
        }
        return "\"leave_time\":\""  + offlineEarnings.getLeave_time() + "\",";
    }

    /**
     * Adds one leading zero below 10, so 5 becomes "05" while 12 stays "12".
     */
    private String padTwoDigits(long i){
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    /**
     * One handler serves both views and tells them apart by id.
     */
    @OnClick({R.id.main_iv_dialog_regress_close, R.id.main_tv_dialog_regress_get_reward})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.main_iv_dialog_regress_close) {
            dismiss();
        } else if(id == R.id.main_tv_dialog_regress_get_reward) {
            if (codePresenter != null) {
                codePresenter.loadUnionAdWithCode(getActivity(), "OfflineDialog2", buildLeaveTimeParam());
            }
        }
    }

    @Override
    public void showAd(String scene, final UnionAd ad) {
        // Only a code of type 7 credits the reward; a null code or any other type is ignored. The
        // toast sums reward and VIP gold, so 100 + 20 shows 120.
        Code code = ad.getCode();
        if (code != null && code.getType() == 7) {
            if (offlineEarnings != null) {
                UserManager.showGoldToast(offlineEarnings.getReward_gold() + offlineEarnings.getVip_reward());
                isRewardSuc = true;
            }
        }
    }
}
