/*
 * Shows a friend's help request built from an EventInfo passed as route arguments, and sends the
 * help request when the start button is tapped. initView injects the route arguments before
 * inflating, so initData can fill the avatar, nickname, shortfall and target from eventInfo. The
 * reply comes back through showEventInfo, which opens the success dialog with the returned info,
 * closes this one and asks codePresenter for a "HelpVideo" ad. showAd then records whether the ad
 * code has type 7.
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
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.EventDetail;
import com.bradabex.hongbao.di.component.FriendHelpComponentImpl;
import com.bradabex.hongbao.di.provider.FriendHelpModule;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.presenter.FriendHelpPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * 好友助力
 */
@Route(path = "/main/friend_help")
public class FriendHelpDialog extends BaseDialogFragment<FriendHelpPresenter> implements EventDetail.EventDetailView,
        UnionAdContract.UnionAdView {

    @BindView(R.id.main_riv_friend_help_avatar)
    RadiusImageView mIvAvatar;
    @BindView(R.id.main_tv_friend_help_nickname)
    TextView mTvNickname;
    @BindView(R.id.main_rtv_friend_help_short)
    RadiusTextView mTvShort;
    @BindView(R.id.main_tv_friend_help_already_get_sum)
    TextView mTvAlreadyGetSum;
    @BindView(R.id.main_tv_friend_help_target)
    TextView mTvTarget;

    @Autowired(name = "main_event_token")
    String token;
    @Autowired(name = "main_event_info")
    EventInfo eventInfo;

    /**
     * Filled by the component built in setupFragmentComponent; used only to request the ad after a
     * successful help.
     */
    @Inject
    CodePresenter codePresenter;

    /**
     * 返回的广告代码类型为7时置为true
     */
    private boolean hasHelpCode = false;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this dialog, which implements the event-detail and ad view
        // contracts that the presenters report back through.
        FriendHelpComponentImpl.builder()
                .appComponent(appComponent)
                .friendHelpModule(new FriendHelpModule(this))
                .unionAdModule(new UnionAdModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.main_iv_friend_help_close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.main_tv_friend_help_start)
    public void onStartClick() {
        // Without a presenter or a non-empty token, no request is sent and the tap is ignored.
        if (presenter == null || TextUtils.isEmpty(token)) {
            return;
        }
        presenter.requestHelpEvent(token);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // Injection has to happen here, before initData reads token and eventInfo.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_friend_help, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without event info, the views keep their layout defaults.
        if (eventInfo == null) {
            return;
        }
        if (eventInfo.getUser() != null) {
            ImageLoader.loadImage(mIvAvatar, eventInfo.getUser().getHead());
            mTvNickname.setText(eventInfo.getUser().getNick_name());
        }
        // Shortfall is max money minus the money already earned. For example, max 20 and money
        // 18.5 give 1.5, formatted through UserManager.formatMoney.
        mTvShort.setText(String.format("我还差%s元钱就提现了，求助力~", UserManager.formatMoney(
                eventInfo.getMax_money() - eventInfo.getMoney())));

        // setFontSize applies only to the amount span, in dp because the second argument is true,
        // so the currency sign keeps its normal size.
        mTvAlreadyGetSum.setText(new SpanUtils()
                .append("￥")
                .append(UserManager.formatMoney(eventInfo.getMoney()))
                .setFontSize(42, true)
                .create());
        mTvTarget.setText(String.format("累计到%s元就能提现到微信零钱", UserManager.formatMoney(eventInfo.getMax_money())));
    }

    @Override
    public void showEventInfo(EventInfo eventInfo) {
        // A null reply is ignored. Otherwise the success dialog is shown with the reply's info,
        // this dialog is dismissed, and the help video ad is then requested using the activity.
        if (eventInfo == null) {
            return;
        }
        // 助力成功弹框
        ManagerHolder.getInstance().getDialogManager()
                .toFriendHelpSucceed(eventInfo)
                .showDialog(getActivity().getSupportFragmentManager());
        // 关闭自己
        dismiss();

        // 请求助力视频广告
        codePresenter.loadUnionAd(getActivity(), "HelpVideo");

    }

    @Override
    public void showAd(String type, UnionAd unionAd) {
        Code code = unionAd.getCode();
        // Only a non-null code of type 7 sets the flag. Any other ad leaves it unchanged, so once
        // set it stays true.
        if (code != null && code.getType() == 7) {
            hasHelpCode = true;
        }
    }

}
