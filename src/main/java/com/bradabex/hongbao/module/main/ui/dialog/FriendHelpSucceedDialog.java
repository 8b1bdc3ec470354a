/*
 * Shows the result of a successful help: the amount just added, the amount earned and still
 * missing, and the missing share as a percentage, all taken from an EventInfo passed as route
 * arguments. initView injects that argument before inflating, so initData can read it. The
 * participation button opens the event's web page and closes the dialog; the close button only
 * closes it.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.contract2.Guide;
import com.bradabex.hongbao.feature.main.di.component.DaggerFriendHelpSucceedComponent;
import com.bradabex.hongbao.di.provider.FriendHelpSucceedModule;
import com.bradabex.hongbao.module.main.presenter.FriendHelpSucceedPresenter;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.jess.arms.di.component.AppComponent;

/**
 * 助力成功弹框
 */
@Route(path = "/main/friend_help_succeed")
public class FriendHelpSucceedDialog extends BaseDialogFragment<FriendHelpSucceedPresenter> implements
        Guide.GuideView {

    @BindView(R.id.main_tv_friend_help_suc_help_sum)
    TextView mTvHelpSum;
    @BindView(R.id.main_tv_friend_help_suc_target)
    TextView mTvTarget;
    @BindView(R.id.main_tv_friend_help_suc_short)
    TextView mTvShort;
    @BindView(R.id.main_riv_friend_help_suc_avatar)
    RadiusImageView mIvAvatar;

    @Autowired(name = "main_event_info")
    EventInfo eventInfo;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFriendHelpSucceedComponent.builder()
                .appComponent(appComponent)
                .friendHelpSucceedModule(new FriendHelpSucceedModule(this))
                .build()
                .inject(this);
    }

    /**
     * Both buttons share this handler and are told apart by id. Participation does nothing, not
     * even dismiss, when the event info or its URL is missing.
     */
    @OnClick({R.id.main_iv_friend_help_suc_close, R.id.main_iv_friend_help_suc_participation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_iv_friend_help_suc_participation:
                if (eventInfo == null || TextUtils.isEmpty(eventInfo.getEvent_url())) {
                    return;
                }
                ManagerHolder.getInstance().getUserManager().toWebPage(eventInfo.getEvent_url());
                dismiss();
                break;
            case R.id.main_iv_friend_help_suc_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_friend_help_succeed, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (eventInfo == null) {
            return;
        }
        if (eventInfo.getUser() != null) {
            ImageLoader.loadImage(mIvAvatar, eventInfo.getUser().getHead());
        }
        // Only the added amount gets the 32 dp size; the text before and after it keeps the
        // default size.
        mTvHelpSum.setText(new SpanUtils()
                .append("为他助力")
                .append(UserManager.formatMoney(eventInfo.getAdd_money()))
                .setFontSize(32, true)
                .append("元")
                .create());
        mTvTarget.setText(String.format("已得%s元，剩余%s元可提现", UserManager.formatMoney(eventInfo.getMoney()),
                UserManager.formatMoney(eventInfo.getMax_money() - eventInfo.getMoney())));
        // Missing share as a percentage of the target. For example, max 20 and money 15 give (20 -
        // 15) / 20 * 100 = 25, which is passed through formatMoney and followed by a literal
        // percent sign from "%%".
        float shortRate = (eventInfo.getMax_money() - eventInfo.getMoney()) / eventInfo.getMax_money() * 100;
        mTvShort.setText(String.format("仅剩%s%%", UserManager.formatMoney(shortRate)));
    }

}
