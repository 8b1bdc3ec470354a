/*
 * Shows a reward popup in one of two styles and ties it to the ad presenter.
 * setupFragmentComponent fills codePresenter, and initView fills the routed fields. initData then
 * starts a 10-second timer that reveals the close button, lays the views out by style, writes the
 * reward text by type and requests a feed ad sized to the screen. The presenter calls back into
 * showAd, which either fills the ad container, caches an ad in the app component's extras or sets
 * rewardPending. onResume reads rewardPending after the user comes back from an ad: in the newer
 * style it opens the result dialog and closes this one, and in the offline style it resets the
 * popup.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.Lottery;
import com.bradabex.hongbao.di.component.NovicesRewardComponent;
import com.bradabex.hongbao.di.provider.NovicesRewardModule;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.main.presenter.NovicesRewardPresenter;
import com.bradabex.hongbao.module.main.ui.dialog.NovicesRewardDialog;
import com.bradabex.hongbao.module.union.model.PopupNames;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

@Route(path = "/main/novices_reward")
public class NovicesRewardFragment extends BaseDialogFragment<NovicesRewardPresenter>
        implements Lottery.LotteryView, UnionAdContract.UnionAdView {

    @BindView(R.id.main_cl_novices_root)
    ConstraintLayout mClRoot;
    @BindView(R.id.main_cl_dialog_novices_reward_bg)
    ConstraintLayout mClBg;
    @BindView(R.id.main_iv_dialog_novices_reward_title)
    ImageView mIvTitle;
    @BindView(R.id.main_tv_dialog_novices_reward_gold_reward)
    TextView mTvReward;
    @BindView(R.id.main_tv_dialog_novices_reward_blindbox_reward)
    TextView mTvBlindBoxReward;
    @BindView(R.id.main_tv_dialog_novices_reward_agreement)
    TextView mTvAgreement;
    @BindView(R.id.main_iv_dialog_novices_tips_withdraw)
    ImageView mIvTips;
    @BindView(R.id.main_tv_dialog_novices_reward_get_reward)
    TextView mTvButton;
    @BindView(R.id.main_iv_dialog_novices_reward_close)
    ImageView mIvClose;
    @BindView(R.id.main_group_dialog_novices_reward)
    Group      mGroup;
    @BindView(R.id.main_fl_dialog_novices_ad_container)
    TTNativeAdView mFlAdContainer;

    @Inject
    CodePresenter codePresenter;

    /**
     * The main reward amount, formatted in initData with a suffix chosen by type, and passed on to
     * the result dialog.
     */
    @Autowired(name = "main_newer_gold")
    float newerGold;

    @Autowired(name = "main_newer_blind_box_reward")
    float blindBoxReward;

    /**
     * Only 1 and 2 write mTvReward, each with its own suffix; any other value leaves that text as
     * the layout had it.
     */
    @Autowired(name = "mType")
    int type;

    /**
     * Compared only with STYLE_NEWER, so any value other than 0 takes the offline branches.
     */
    @Autowired(name = "main_newer_style")
    int style;

    /**
     * The last native view that showAd placed in the container, kept so that onResume in the
     * offline style can remove it.
     */
    private View adView;

    /**
     * Set by onDrawReward in the newer style, or by a type 7 ad in the offline style; onResume
     * acts on it once the fragment is visible again.
     */
    private boolean rewardPending = false;

    /**
     * Counts down 10 seconds in 1-second ticks; the ticks do nothing and only the finish shows the
     * close button.
     */
    private CountDownTimer closeTimer = new CountDownTimer(10 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // mIvClose is null once the bindings are cleared, so the check keeps a late finish
            // from touching a released view.
            if (mIvClose != null) {
                mIvClose.setVisibility(View.VISIBLE);
            }
        }
    };
    public static final int STYLE_NEWER = 0;
    public static final int STYLE_OFFLINE = 1;

    /**
     * App component taken from the activity; its extras map carries the cached "NewerDialog" ad
     * between initData, showAd and onResume.
     */
    private AppComponent holder;

    /**
     * Key under which showAd stores the caching time in whole seconds.
     */
    public static final String EXPIRE_TIME_KEY = "expire_time";

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment as the view to both modules, so the same instance receives the
        // presenter and ad callbacks; inject then sets codePresenter.
        NovicesRewardComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new NovicesRewardModule(this))
                .setCodeModule(new UnionAdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fills style, type and both amounts from the arguments; initData and the click handlers
        // read those fields, so this has to happen first.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_novices_reward, container, false);
    }

    @Override
    public void showAd(@PopupNames.PopupNameAnnotation String popupName, UnionAd ad) {
        Code code = ad.getCode();
        if (code == null) {
            return;
        }
        // The code type decides what to do with the ad; any type other than 1, 2 or 7 is ignored.
        switch (code.getType()) {
            case 1:
            case 2:
                adView = ad.getNativeView(getActivity());
                if (adView != null) {
                    mFlAdContainer.removeAllViews();
                    mFlAdContainer.addView(adView);
                }
                // The close button appears at once for these types, even when no native view came
                // back, so it does not wait for closeTimer.
                mIvClose.setVisibility(View.VISIBLE);
                break;
            case 7:
                // The newer style caches the ad for a later showing, and the offline style instead
                // arms onResume to reset the popup.
                if (isNewerStyle()) {
                    if (holder != null) {
                        holder.extras().put("NewerDialog", ad);
                        // Milliseconds are divided down to seconds, so 1234567890 ms is stored as
                        // 1234567.
                        long now = System.currentTimeMillis() / 1000;
                        holder.extras().put(EXPIRE_TIME_KEY, now);
                    }
                } else {
                    rewardPending = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        closeTimer.start();
        if (getActivity() != null) {
            holder = ArmsUtils.obtainAppComponentFromContext(getActivity());
        }
        // A cached ad means the preload already happened, so a new request is made only in the
        // newer style and only when the cache is empty.
        UnionAd unionAd = (UnionAd) holder.extras().get("NewerDialog");
        if (isNewerStyle() && unionAd == null) {
            codePresenter.loadUnionAdByType(getActivity(), "NewerDialog", false);
        }
        // The newer style ends the reward text at the blind box divider with a 25 dp left inset;
        // the offline style lets it run to the background's end with no inset.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mTvReward.getLayoutParams();
        lp.endToEnd = isNewerStyle() ? R.id.main_view_dialog_novices_reward_blindbox_line : R.id.main_cl_dialog_novices_reward_bg;
        lp.leftMargin = isNewerStyle() ? SizeUtils.dp2px(25.0F) : 0;

        mGroup.setVisibility(isNewerStyle() ? View.VISIBLE : View.GONE);

        mIvTitle.setImageResource(isNewerStyle() ? R.mipmap.main_ic_dialog_novices_reward_title : R.mipmap.main_ic_dialog_novices_title_common);
        // The text button is hidden in the newer style, which then relies on the reward image that
        // the binding also wires to onDrawReward.
        mTvButton.setText(isNewerStyle() ? "领取奖励" : "领翻倍奖励");
        mTvButton.setVisibility(isNewerStyle() ? View.GONE : View.VISIBLE);

        setupAgreementText();
        if (type == 1) {
            // SpanUtils applies setFontSize to the segment appended last, so only the suffix is
            // drawn at 13 sp.
            mTvReward.setText(new SpanUtils()
                    .append((CharSequence) "+")
                    .append((CharSequence) UserManager.formatDecimalF(newerGold))
                    .append((CharSequence) "金币")
                    .setFontSize(13, true)
                    .create());
        } else if (type == 2){
            mTvReward.setText(new SpanUtils()
                    .append((CharSequence) "+")
                    .append((CharSequence) UserManager.formatDecimalF(newerGold))
                    .append((CharSequence) "元")
                    .setFontSize(13, true)
                    .create());
        }
        // Written for every type and style, though the offline style hides this line's group.
        mTvBlindBoxReward.setText(String.format("+%s元", UserManager.formatDecimalF(blindBoxReward)));

        if (isNewerStyle()) {
            // The Mobclick event fires only in the newer style, while the tracker below counts
            // every showing.
            MobclickAgent.onEvent(getContext(), "Um_Event_Novices_Dialog_Show");
        }
        UmengTracker.getInstance().onNoviceDialogShow();
        applyPopupSize();
    }

    private boolean isNewerStyle() {
        return style == STYLE_NEWER;
    }

    /**
     * Background width is 322/375 of ScreenUtils.getScreenWidth() using integer math, so 1080 gives 927. The ad height
     * uses 260/375 in float, so 1080 gives 748.8. The ad slot name depends on style.
     */
    private void applyPopupSize() {
        ViewGroup.LayoutParams params = mClBg.getLayoutParams();
        int bgWidth = ScreenUtils.getScreenWidth() * 322 / 375;
        params.width = bgWidth;
        String popupName = isNewerStyle() ? "NewerDialogFeeds" : "OfflinePopup";
        // Both sizes are sent in dp, so at density 3 the 927 px width goes out as 309 dp; the
        // height keeps its fraction until px2dp.
        codePresenter.loadCodeAdSized(popupName, SizeUtils.px2dp(bgWidth), SizeUtils.px2dp(ScreenUtils.getScreenWidth() * 260f / 375));
    }

    private void setupAgreementText() {
        if (mTvAgreement != null) {
            final int lightRed = getResources().getColor(R.color.color_FFFFB6CA);
            // LinkMovementMethod is what lets the two ClickableSpans receive taps; without it the
            // text would draw but not respond.
            mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            mTvAgreement.setText(new SpanUtils()
                    .append((CharSequence) "登录即表明同意")
                    .append((CharSequence) "《用户协议》")
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Each span keeps the default link style but drops the underline and
                            // uses the light red read above.
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(lightRed);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            openWebPage(String.format("%s?name=%s", AppConfig.userAgreementUrl, "开盒宝"));
                        }
                    })
                    .append((CharSequence) "《隐私政策》")
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(lightRed);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            openWebPage(String.format("%s?name=%s", AppConfig.privacyPolicyUrl, "开盒宝"));
                        }
                    })
                    .create());
        }
    }

    private void showRewardDialog() {
        // The dialog manager builds the result dialog from the same amounts and type that this
        // popup shows.
        final NovicesRewardDialog dialog = getAppConfig().getDialogManager().toNovicesResultWithType(newerGold, blindBoxReward, type);
        // Tapping the dialog logs the click, opens tab 0 of the main screen and then dismisses the
        // dialog.
        dialog.setOpenListener(view -> {
            MobclickAgent.onEvent(getContext(), "Um_Event_Novices_Reward_Click");
            ManagerHolder.getInstance().getMainNavigator().toMainIndex(getActivity(), 0);
            dialog.dismissAllowingStateLoss();
        });
        // The dialog goes into the parent's child manager, so it outlives this fragment, which
        // onResume dismisses right after; with no parent, nothing is shown.
        if (getParentFragment() != null) {
            dialog.showDialog(getParentFragment().getChildFragmentManager());
        }
    }

    @OnClick(R.id.main_iv_dialog_novices_reward_close)
    public void onClose() {
        dismissAllowingStateLoss();
    }

    /**
     * Bound to both the text button and the reward image. The newer style sets rewardPending
     * before the request, so coming back from the ad triggers onResume. The offline style waits
     * for a type 7 ad in showAd to set it.
     */
    @OnClick({R.id.main_tv_dialog_novices_reward_get_reward, R.id.main_iv_dialog_novices_reward_get_reward})
    public void onDrawReward() {
        if (isNewerStyle()) {
            rewardPending = true;
            codePresenter.loadUnionAd(getActivity(), "NewerDialog");
            MobclickAgent.onEvent(getContext(), "Um_Event_Novices_Reward_Click");
        } else {
            codePresenter.loadUnionAd(getActivity(), "OfflineDialog2");
        }
    }

    /**
     * In the newer style the flag is never cleared, because the fragment dismisses itself. In the
     * offline style the flag is cleared after a new feed ad is requested, the old native view is
     * removed, and the close and reward buttons are hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (rewardPending) {
            if (style == STYLE_NEWER) {
                UnionAd unionAd = (UnionAd) holder.extras().get("NewerDialog");
                if (unionAd != null) {
                    // Emptying the cache makes the next newer popup's initData request a new ad.
                    holder.extras().put("NewerDialog", null);
                }
                // Tells listeners to refresh the blind box, passing false.
                EventBus.post("refresh_blind_box_event", false);
                showRewardDialog();
                dismissAllowingStateLoss();
            } else {
                applyPopupSize();
                if (adView != null) {
                    mFlAdContainer.removeView(adView);
                }
                mIvClose.setVisibility(View.GONE);
                mTvButton.setVisibility(View.GONE);
                rewardPending = false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the views are torn down keeps onFinish from running against a view
        // that is going away.
        closeTimer.cancel();
        super.onDestroyView();
    }

    private void openWebPage(String url) {
        getAppConfig().getUserManager().toWebPage(url);
    }

}
