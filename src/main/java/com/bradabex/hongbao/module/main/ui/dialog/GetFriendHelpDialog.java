/*
 * Shows a dialog saying a friend helped the user, with the friend's avatar and nickname, the
 * amount added and the current balance, all read from an EventInfo passed in the route arguments.
 * ARouter fills eventInfo in initView, and initData then writes it into the bound views. The
 * invite button hands the event's URL to the user manager's web page opener, and the close button
 * dismisses. Dagger injects the dialog in setupFragmentComponent.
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
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract2.Bind;
import com.bradabex.hongbao.di.component.DaggerGetFriendHelpComponent;
import com.bradabex.hongbao.di.provider.GetFriendHelpModule;
import com.bradabex.hongbao.module.main.presenter.GetFriendHelpPresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/get_friend_help")
public class GetFriendHelpDialog extends BaseDialogFragment<GetFriendHelpPresenter> implements Bind.BindView2 {

    @BindView(R.id.main_riv_get_friend_help_avatar)
    RadiusImageView mIvAvatar;
    @BindView(R.id.main_rtv_get_friend_help_nickname)
    RadiusTextView mTvNickname;
    @BindView(R.id.main_tv_get_friend_help_sum)
    TextView mTvSum;
    @BindView(R.id.main_tv_get_friend_help_balance)
    TextView mTvBalance;

    /**
     * Filled only from the arguments and may stay null, so every use below checks it first.
     */
    @Autowired(name = "main_event_info")
    EventInfo eventInfo;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGetFriendHelpComponent
                .builder()
                .appComponent(appComponent)
                .module(new GetFriendHelpModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.main_iv_get_friend_help_invite, R.id.main_iv_get_friend_help_close})
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.main_iv_get_friend_help_close) {
            dismiss();
        } else if (id == R.id.main_iv_get_friend_help_invite) {
            // A tap does nothing when there is no event info or its URL is empty.
            if (eventInfo != null && !TextUtils.isEmpty(eventInfo.getEvent_url())) {
                ManagerHolder.getInstance().getUserManager().toWebPage(eventInfo.getEvent_url());
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData reads eventInfo, so this injection must happen before it; the values come from
        // getArguments().
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_get_friend_help, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the window span the full screen width while its height follows the content;
        // skipped while no window exists yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (eventInfo != null) {
            if (eventInfo.getUser() != null) {
                ImageLoader.loadCircleImage(mIvAvatar, eventInfo.getUser().getHead());
                String nickname = eventInfo.getUser().getNick_name();
                // Long nicknames are cut to five characters plus an ellipsis, so "ABCDEFGH"
                // becomes "ABCDE...".
                if (nickname.length() > 5) {
                    nickname = String.format("%s...", nickname.substring(0, 5));
                }
                mTvNickname.setText(String.format("%s成功帮你助力", nickname));
            }
            // The added amount, formatted by UserManager.formatDecimalF, is drawn at 32sp in
            // color_FFFD392B, followed by the currency unit at normal size. The balance line uses
            // the same formatting without styling.
            mTvSum.setText(new SpanUtils().append(UserManager.formatDecimalF(eventInfo.getAdd_money())).setFontSize(32, true)
                    .setForegroundColor(getResources().getColor(R.color.color_FFFD392B)).append("元").create());
            mTvBalance.setText(String.format("%s元", UserManager.formatDecimalF(eventInfo.getMoney())));
        }
    }
}
