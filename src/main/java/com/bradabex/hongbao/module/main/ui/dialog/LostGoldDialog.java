/*
 * Shows a dialog reporting how much gold the user has lost, with a close icon and a details
 * button, and can pass the user on to a homepage dialog built from steal-money data. The amount is
 * held in a static field. newInstanceWithLossSum sets it, initData renders it, and dismiss or
 * cancel resets it, so every instance shares it until one of them closes. setupFragmentComponent
 * injects dependencies with this dialog as the contract view. showStealMoney maps the result it
 * receives into an OthersHomepage bean and then dismisses the dialog.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract2.StealMoneyContract;
import com.bradabex.hongbao.di.component.LostGoldComponentImpl;
import com.bradabex.hongbao.di.provider.LostGoldModule;
import com.bradabex.hongbao.module.main.presenter.LostGoldPresenter;
import com.jess.arms.di.component.AppComponent;

public class LostGoldDialog extends BaseDialogFragment<LostGoldPresenter> implements
        StealMoneyContract.View2 {
    /**
     * Leaves the static loss sum untouched, so a value not yet cleared by an earlier dialog still
     * shows.
     */
    public static LostGoldDialog newInstance() {
        return new LostGoldDialog();
    }

    public static LostGoldDialog newInstanceWithLossSum(String lossSum) {
        LostGoldDialog dialog = new LostGoldDialog();
        LostGoldDialog.lossSum = lossSum;
        return dialog;
    }

    @BindView(R.id.main_tv_lost_gold_dialog_loss_sum)
    TextView mTvLossSum;
    @BindView(R.id.main_tv_lost_gold_dialog_remind)
    TextView mTvRemind;

    private View.OnClickListener detailsListener;
    private static String lossSum;

    public void setDetailsClickListener(View.OnClickListener detailsListener) {
        this.detailsListener = detailsListener;
    }

    /**
     * Clears the shared sum before closing so the next dialog starts without it; a null sum stays
     * null.
     */
    @Override
    public void dismiss() {
        if (!TextUtils.isEmpty(lossSum)) {
            lossSum = "";
        }
        super.dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancelling by back key or outside touch does not pass through dismiss, so the shared sum
        // has to be cleared here as well.
        lossSum = "";
        super.onCancel(dialog);
    }

    @OnClick({R.id.main_iv_lost_gold_dialog_close, R.id.main_tv_lost_gold_dialog_details})
    public void onViewClicked(View view) {
        // Close goes through dismiss so the sum is reset, while details only forwards the click
        // and keeps the dialog open, doing nothing when no listener was set.
        switch (view.getId()){
            case R.id.main_iv_lost_gold_dialog_close:
                dismiss();
                break;
            case R.id.main_tv_lost_gold_dialog_details:
                if (detailsListener != null) {
                    detailsListener.onClick(view);
                }
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        LostGoldComponentImpl.builder()
                .appComponent(appComponent)
                .lostGoldModule(new LostGoldModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_lost_gold, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: a sum of "120" shows as "120 金币", with the size 24 applied to the suffix
        // segment appended just before it; an empty or null sum keeps the layout's text.
        if (!TextUtils.isEmpty(lossSum)){
            mTvLossSum.setText(new SpanUtils().append((CharSequence) lossSum).append((CharSequence) " 金币").setFontSize(24, true).create());
        }
    }

    @Override
    public void showStealMoney(StealMoney stealMoneyInfo) {
        // A null result does nothing and leaves this dialog open.
        if (stealMoneyInfo != null){
            User user = UserManager.getUser();
            OthersHomepage bean = new OthersHomepage();
            bean.setMax_power(stealMoneyInfo.getMax_power());
            bean.setMy_power(stealMoneyInfo.getMy_power());
            bean.setRecover_power(stealMoneyInfo.getRecover_power());
            bean.setReward_gold(0);
            bean.setRecord_id("");
            // Without a logged-in user the accept fields stay unset.
            if (user != null) {
                bean.setAccept_head(user.getHead());
                bean.setAccept_nick_name(user.getNick_name());
                bean.setAccept_gold(user.getGold());
            }
            bean.setAccept_steal_gold(0);
            ManagerHolder.getInstance().getDialogManager()
                    .toOthersHomepage(bean, true ,stealMoneyInfo.getPower_video_times());
            dismiss();
        }
    }
}
