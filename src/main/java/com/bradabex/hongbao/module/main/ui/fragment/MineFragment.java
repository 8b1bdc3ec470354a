/*
 * Shows the "mine" page: the user's profile, wallet figures, order shortcuts, banners and ads.
 * MinePresenter is asked for data through loadMine, loadUnreadCount and checkUnreadMsg, and it
 * answers through the UserInfoContract.View2 callbacks, which fill the views bound by ButterKnife.
 * onResume re-applies the login-dependent layout each time the page returns. Other screens can ask
 * for a reload with setRefreshRequested, and then read userRefreshed to learn when fresh user data
 * has arrived. The class also acts as its own Runnable, which redraws the cash figure three
 * seconds after an income toast.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseLazyFragment;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.ui.view.item.BannerItemClickListener;
import com.bradabex.hongbao.contract2.UserInfoContract;
import com.bradabex.hongbao.di.component.MineComponent;
import com.bradabex.hongbao.di.provider.MineModule;
import com.bradabex.hongbao.main.adapter.BannerAdapter;
import com.bradabex.hongbao.router.MineRouter;
import com.bradabex.hongbao.mine.adapter.MinePositionAdapter;
import com.bradabex.hongbao.module.main.presenter.MinePresenter;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.util.AdLoader;
import com.blankj.utilcode.util.ClipboardUtils;
import com.bradabex.hongbao.util.EventBus;
import com.tmall.ultraviewpager.UltraViewPager;

import com.blankj.utilcode.util.BarUtils;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * run() is the delayed task that showIncomeToast posts, which is why the fragment implements
 * Runnable.
 */
public class MineFragment extends BaseLazyFragment<MinePresenter> implements UserInfoContract.View2, Runnable {

    @BindView(R.id.main_tv_mine_my_order)
    TextView mTvOrder;
    @BindView(R.id.main_tv_mine_bean)
    TextView mTvBean;
    @BindView(R.id.main_tv_mine_invite_code)
    TextView mTvMyCode;
    @BindView(R.id.main_rtv_mine_copy)
    TextView mTvCopy;
    @BindView(R.id.main_rv_mine_ad_top)
    RecyclerView mRvAdTop;
    @BindView(R.id.main_tv_mine_stock)
    TextView mTvStock;
    @BindView(R.id.main_rv_mine_ad_bottom)
    RecyclerView mRvAdBottom;
    @BindView(R.id.main_tv_mine_cash)
    TextView mTvMyCash;
    @BindView(R.id.main_tv_mine_today_gold)
    TextView mTvTodayGold;
    @BindView(R.id.main_tv_mine_help)
    TextView mTvHelp;
    @BindView(R.id.main_vf_mine_post)
    ViewFlipper mVfPost;

    @BindView(R.id.main_cl_mine_wallet_banner)
    ConstraintLayout mClWalletBanner;
    @BindView(R.id.main_cv_mine_banner)
    CardView mCvBanner;
    @BindView(R.id.main_uvp_mine_banner)
    UltraViewPager mUvpBanner;
    @BindView(R.id.main_fl_mine_ad_bottom)
    FrameLayout mFlAdBottom;
    @BindView(R.id.main_iv_mine_message)
    ImageView mIvMessage;
    @BindView(R.id.mine_tv_mine_get_like)
    TextView mTvLike;
    @BindView(R.id.main_tv_mine_like_video)
    TextView mTvLikeVideo;
    @BindView(R.id.main_view_mine_like_video_dot)
    View mViewLikeVideoDot;
    @BindView(R.id.mine_tv_mine_get_attention)
    TextView mTvAttention;
    @BindView(R.id.mine_tv_mine_get_fans)
    TextView mTvFans;
    @BindView(R.id.mine_tv_my_stock_label)
    TextView mTvStockLabel;
    @BindView(R.id.mine_iv_draw_money)
    ImageView mIvDrawMoney;
    @BindView(R.id.main_iv_mine_service)
    ImageView mIvService;
    @BindView(R.id.main_view_mine_dot)
    View mVSettingDot;
    @BindView(R.id.mine_group_not_login)
    Group mGroupNotLogin;
    @BindView(R.id.mine_group_login_two)
    Group mGroupLoginTwo;
    @BindView(R.id.mine_rtv_message_count)
    TextView mTvMsgCount;
    @BindView(R.id.main_riv_mine_avatar)
    RadiusImageView mRivAvatar;
    @BindView(R.id.mine_tv_mine_article)
    TextView mTvArticle;
    @BindView(R.id.main_rtv_mine_shares)
    TextView mTvShares;
    @BindView(R.id.mine_cl_mine_user_info)
    ConstraintLayout mClInfo;
    @BindView(R.id.main_tv_mine_nickname)
    TextView mTvNickname;
    @BindView(R.id.main_cl_mine_my_order)
    ConstraintLayout mClOrder;
    @BindView(R.id.main_tv_mine_my_order_unread_pay_count)
    TextView mTvUnreadPayCount;
    @BindView(R.id.main_fl_mine_float)
    FrameLayout mFlFloat;
    @BindView(R.id.main_iv_mine_float)
    ImageView mIvFloat;
    @BindView(R.id.mine_fl_mine_wallet)
    FrameLayout mFlWallet;
    @BindView(R.id.main_view_mine_ad_container)
    TTNativeAdView mAdViewContainer;
    @BindView(R.id.main_cv_mine_ad)
    FrameLayout mFlAdContainer;
    @BindView(R.id.main_view_mine_header_bg)
    View mViewBg;

    /**
     * Filled from the fragment arguments by the ISyringe injector; when true, initData joins the
     * group and closes this screen.
     */
    @Autowired(name = "mStartQQGroup")
    boolean startQqGroup;

    /**
     * Fetched once, when the instance is constructed. The wallet, settings, message and feed
     * handlers use this copy, while the help, like-video and friend handlers fetch the router
     * again on each click.
     */
    private MineRouter router = getAppConfig().getMineRouter();
    /**
     * Mirrors the settings dot as last set by setVisible, so onSettingClick can tell the settings
     * screen whether the dot was showing.
     */
    private boolean settingDotShown;
    private boolean loaded = false;
    /**
     * Set to true by showUser only while a refresh request is pending; nothing in this class sets
     * it back to false.
     */
    public boolean userRefreshed = false;
    /**
     * Pending-refresh flag: setRefreshRequested sets it, and the next non-null showUser consumes
     * it.
     */
    private boolean refreshRequested = false;

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds MineComponent from the app-wide component plus a MineModule that holds this
        // fragment as the view, then injects this fragment.
        MineComponent
                .builder()
                .appComponent(appComponent)
                .module(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts the loadMine request before any view setup, so the presenter's answer can arrive
        // while the rest of initData runs.
        lazyLoad();

        // 调整服务按钮的上边距
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvService.getLayoutParams();
        // Adds the status-bar height to the 5 dp offset so the icon clears the status bar; for
        // example, at density 3 with a 72 px status bar, dp2px(5) = 15 and the margin becomes 87
        // px.
        layoutParams.topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(5.0F) + BarUtils.getStatusBarHeight();

        // These entries start hidden, and nothing later in this class shows them again.
        mGroupLoginTwo.setVisibility(View.GONE);
        mIvDrawMoney.setVisibility(View.GONE);
        mIvMessage.setVisibility(View.GONE);
        mTvHelp.setVisibility(View.GONE);
        mIvDrawMoney.setVisibility(View.GONE);

        if (mPresenter != null) {
            // The count comes back through showUnreadCount.
            mPresenter.loadUnreadCount();
        }

        // Shows the cached user at once, without waiting for the network. The show_hb_share flag
        // is cleared on that same object before showUser saves it back through
        // UserManager.saveUser.
        User currentUser = UserManager.getUser();
        if (currentUser != null) {
            currentUser.setShow_hb_share(false);
            showUser(currentUser);
        }

        // The join request is made first, then the screen closes. initData has no return here, so
        // the lines below still run on the closing fragment.
        if (startQqGroup) {
            if (mPresenter != null) {
                mPresenter.joinQqGroup();
            }
            killMyself();
        }

        if (getActivity() != null) {
            UserManager.setupBannerPager(getActivity(), mUvpBanner);
        }

        // Without LinkMovementMethod, taps on the ClickableSpan below would not reach its onClick.
        mTvHelp.setMovementMethod(LinkMovementMethod.getInstance());
        // SpanUtils applies setClickSpan to the text appended just before it, so only the second
        // segment is tappable and coloured.
        mTvHelp.setText(new SpanUtils()
                .append("查看更多")
                .append(" 赚钱攻略")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        getAppConfig().getMineRouter().openHelp();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // After the default link styling, the colour is replaced and the underline
                        // removed.
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_FF61B5FB));
                        ds.setUnderlineText(false);
                    }
                }).create());

        // Both lists use four-column grids; their adapters arrive later through
        // showBottomBannerList (mRvAdTop) and showMidBannerList (mRvAdBottom).
        mRvAdTop.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvAdBottom.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    @Override
    public void lazyLoad() {
        // Also reached from onActivityResult, the refresh_main_child event and
        // setRefreshRequested. Each call issues a new load, and the results come back through the
        // show* callbacks.
        if (mPresenter != null) {
            mPresenter.loadMine();
        }
    }

    @OnClick({2131298527, 2131298889, 2131299184})
    public void onUserInfoClick() {
    }

    @OnClick(R.id.main_tv_mine_like_video)
    public void onLikeVideoClick() {
        getAppConfig().getMineRouter().openLikeVideo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 4099 reloads the whole page, 4100 re-checks unread messages, and 4112
        // reloads only the unread order count; any other code is ignored.
        if (requestCode == 4099) {
            lazyLoad();
        } else if (requestCode == 4100) {
            if (mPresenter != null) {
                mPresenter.checkUnreadMsg();
            }
        } else if (requestCode == 4112) {
            if (mPresenter != null) {
                mPresenter.loadUnreadCount();
            }
        }
    }

    @OnClick(2131299390)
    public void onCashClick() {
        // Makes the same call as onGoldClick, but passes 1 as the second argument where
        // onGoldClick passes 0.
        router.openMyWallet(getActivity(), 1, 0);
    }

    @OnClick({2131298331, 2131298878})
    public void onFeedbackClick() {
        getAppConfig().getMineRouter().openHelp();
    }

    @OnClick(2131298879)
    public void onFriendClick() {
        getAppConfig().getMineRouter().openFriendUrl();
    }

    @OnClick(2131299327)
    public void onGoldClick() {
        router.openMyWallet(getActivity(), 0, 0);
    }

    @OnClick(2131298877)
    public void onMyFeedClick() {
        router.openMyFeed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so coming back from the login flow swaps the logged-in and
        // logged-out layouts without a reload.
        updateLoginState();
    }

    /**
     * Reads the login state once and toggles avatar, nickname, order row, not-logged-in group,
     * header image and wallet margin together. The avatar is made INVISIBLE rather than GONE, so
     * it keeps its space in the layout.
     */
    private void updateLoginState() {
        boolean isLogin = UserManager.isLoggedIn();
        mRivAvatar.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        mTvNickname.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mTvOrder.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mClOrder.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mGroupNotLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        mViewBg.setBackground(getResources().getDrawable(isLogin ? R.mipmap.main_bg_mine_header : R.mipmap.main_bg_mine_header_logout));

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mFlWallet.getLayoutParams();
        // The wallet block sits 3 units below its anchor when logged in and 23 when logged out,
        // before conversion by SizeUtils.dp2px.
        params.topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(UserManager.isLoggedIn() ? 3.0F : 23.0F);
    }

    @OnClick({R.id.main_iv_mine_service, 2131298891})
    public void onSettingClick() {
        // Passes the dot state along so the settings screen receives whether the red dot was
        // showing when it was opened.
        router.openSettings(getActivity(), settingDotShown);
    }

    @OnClick(R.id.main_iv_mine_message)
    public void onMyMessageClick() {
        router.openMyMessage(getActivity());
    }

    @OnClick({R.id.main_tv_mine_my_order_pay, R.id.main_tv_mine_my_order_shipments,
            R.id.main_tv_mine_my_order_take, R.id.main_tv_mine_my_order_finish})
    public void onViewClicked(View view) {
        // Maps the four order tabs to indexes 0 to 3 in declaration order: pay 0, shipments 1,
        // take 2, finish 3.
        switch (view.getId()) {
            case R.id.main_tv_mine_my_order_pay:
                getAppConfig().getOrderRouter().toStoreGoodsOrderActForResult(getActivity(), 0);
                break;
            case R.id.main_tv_mine_my_order_shipments:
                getAppConfig().getOrderRouter().toStoreGoodsOrderActForResult(getActivity(), 1);
                break;
            case R.id.main_tv_mine_my_order_take:
                getAppConfig().getOrderRouter().toStoreGoodsOrderActForResult(getActivity(), 2);
                break;
            case R.id.main_tv_mine_my_order_finish:
                getAppConfig().getOrderRouter().toStoreGoodsOrderActForResult(getActivity(), 3);
                break;
            default:
                break;
        }
    }

    @OnClick(2131298876)
    public void onContactClick() {
        if (mPresenter != null) {
            mPresenter.joinQqGroup();
        }
    }

    @OnClick(2131299339)
    public void onLoginClick() {
        // Sends the user into the ad manager's default login flow; the layout updates on the next
        // onResume.
        ManagerHolder.getInstance().getAdManager().toLoginDefault();
    }

    @OnClick(R.id.mine_iv_draw_money)
    public void onDrawMoneyClick() {
        // Builds a Banner whose only set field is jump page 6 and posts it on EventBus channel 6,
        // the same channel the banner and title clicks below use.
        Banner banner = new Banner();
        banner.setJump_page(6);
        EventBus.post(6, banner);
    }

    @Subscriber(tag = "refresh_main_child")
    public void refresh(Bundle bundle) {
        // Any post tagged "refresh_main_child" reloads the page; the Bundle payload is ignored.
        lazyLoad();
    }

    @Subscriber(tag = "refresh_dividend")
    public void setDividendLabel(User user) {
    }

    @Override
    public void showUser(User user) {
        // A null user changes nothing, and it also leaves a pending refresh request in place.
        if (user == null) {
            return;
        }

        // Saving first lets later reads of UserManager.getUser, such as run(), see the latest
        // money value.
        UserManager.saveUser(user);
        setNewMsg(user.isNew_msg());
        setNewMsgCount(user.getNew_msg_count());
        showAvatar(user.getHead());

        // When the host is MainActivity, the avatar is passed on to it as well.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).loadAvatar(user.getHead());
        }
        // Formatting with %s turns a null nickname into the text "null" instead of throwing.
        mTvNickname.setText(String.format("%s", user.getNick_name()));
        mTvMyCode.setText(String.format("邀请码：%s", user.getRecommend_id()));
        // One listener is shared by the code text and the copy button. It captures this call's
        // user, so each showUser rebinds it to the newest recommend id.
        View.OnClickListener copyListener = v -> {
            ClipboardUtils.copyText(user.getRecommend_id());
            showMessage("邀请码已复制");
        };
        mTvMyCode.setOnClickListener(copyListener);
        mTvCopy.setOnClickListener(copyListener);
        // Only the number is bold; for example, an article_num of 12 shows a bold "12" followed by
        // the plain label.
        mTvArticle.setText(new SpanUtils().append(String.valueOf(user.getArticle_num())).setBold().append(" 帖子").create());
        mTvLike.setText(new SpanUtils().append(String.valueOf(user.getArticle_like_num())).setBold().append(" 获赞").create());
        mTvFans.setText(new SpanUtils().append(String.valueOf(user.getFans_num())).setBold().append(" 粉丝").create());
        mTvAttention.setText(new SpanUtils().append(String.valueOf(user.getPaste_num())).setBold().append(" 关注").create());
        mTvBean.setText(UserManager.formatWanLongWithUnit(user.getBean(), "万"));
        mTvTodayGold.setText(String.valueOf(user.getToday_gold()));
        mTvMyCash.setText(UserManager.formatMoney(user.getMoney(), "万"));

        // 用户资料刷新
        if (refreshRequested) {
            userRefreshed = true;
            refreshRequested = false;
        }
    }

    @Override
    public void showUserDetail(User user) {
        setDividendLabel(user);
    }

    @Override
    public void showAvatar(String avatar) {
        ImageLoader.loadCircleImage(mRivAvatar, avatar);
    }

    private void setNewMsgCount(int count) {
    }

    public void showIncomeToast(int gold) {
        // Inflated from the application context with no parent, so the layout does not depend on
        // this fragment's attached activity.
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.main_view_mine_new_income_toast, null);
        TextView tvGold = view.findViewById(R.id.main_view_mine_toast_gold);
        // For a gold value of 50, the toast reads "+50" followed by the coin label.
        tvGold.setText(String.format("+%d金币", gold));

        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().show(view);

        // A Handler created here posts to the calling thread's looper, so run() redraws the cash
        // figure 3000 ms after the toast appears.
        new Handler().postDelayed(this, 3000L);
    }

    @Override
    public void run() {
        // Does nothing when there is no cached user. Otherwise refreshes mTvMyCash with the
        // user's money.
        User user = UserManager.getUser();
        // If the user was cleared in the meantime, the label keeps its old value.
        if (user != null) {
            mTvMyCash.setText(UserManager.formatMoney(user.getMoney(), "万"));
        }
    }

    public void setRefreshRequested(boolean refreshRequested) {
        // The flag must be set before lazyLoad, so the showUser call that answers this load sees
        // the pending request.
        this.refreshRequested = refreshRequested;
        lazyLoad();
    }

    @Override
    public void setNewMsg(boolean hasNewMsg) {
    }

    @Override
    public void showBannerList(List<Banner> list) {
        // A null or empty list hides both the pager and its card.
        if (!CollectionUtils.isEmpty(list)) {
            mUvpBanner.setVisibility(View.VISIBLE);
            mCvBanner.setVisibility(View.VISIBLE);
            // Auto-scroll and looping are enabled only when there is more than one banner. For
            // example, one banner gives setAutoScroll(0) and no loop, while three banners scroll
            // every 3000 ms in a loop.
            boolean bannerEnabled = list.size() > 1;
            mUvpBanner.setAutoScroll(bannerEnabled ? 3000 : 0);
            mUvpBanner.setInfiniteLoop(bannerEnabled);
            mUvpBanner.setAdapter(new BannerAdapter(list));
        } else {
            mUvpBanner.setVisibility(View.GONE);
            mCvBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTopBannerList(List<Banner> list) {
        if (!CollectionUtils.isEmpty(list)) {
            mClWalletBanner.setVisibility(View.VISIBLE);

            // Clearing first stops repeated calls from stacking old titles under the new ones.
            mVfPost.removeAllViews();

            // Flipping starts only when there is more than one title; a single title stays fixed.
            if (list.size() > 1) {
                mVfPost.startFlipping();
            }
            for (final Banner banner : list) {
                TextView textView = new TextView(getActivity());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.color_fc5448));
                textView.getPaint().setFakeBoldText(true);
                textView.setText(banner.getTitle());
                // Each title captures its own banner and posts it on channel 6 when tapped.
                textView.setOnClickListener(v -> {
                    // 跳转
                    EventBus.post(6, banner);
                });
                mVfPost.addView(textView);
            }
        } else {
            // On an empty list, auto-start is turned off and the container is hidden; titles added
            // earlier stay in the flipper.
            mVfPost.setAutoStart(false);
            mClWalletBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMidBannerList(List<Banner> list) {
        if (!CollectionUtils.isEmpty(list)) {
            mFlAdBottom.setVisibility(View.VISIBLE);
            // The mid list goes into mRvAdBottom inside mFlAdBottom, which is shown only when the
            // list has items.
            MinePositionAdapter adapter2 = new MinePositionAdapter(list, "805890001009", false);
            adapter2.setOnItemClickListener(new BannerItemClickListener());
            mRvAdBottom.setAdapter(adapter2);
        } else {
            mFlAdBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBottomBannerList(List<Banner> list) {
        // The bottom list is bound to mRvAdTop, and this method changes no container's visibility.
        MinePositionAdapter adapter1 = new MinePositionAdapter(list, "805890001009", false);
        adapter1.setOnItemClickListener(new BannerItemClickListener());
        mRvAdTop.setAdapter(adapter1);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned for the caller to attach.
        return inflater.inflate(R.layout.main_fragment_mine, container, false);
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        // The label is touched only when it is bound. A count of zero or below hides it; 3 shows
        // "3".
        if (mTvUnreadPayCount != null) {
            if (unreadCount > 0) {
                mTvUnreadPayCount.setVisibility(View.VISIBLE);
                mTvUnreadPayCount.setText(String.valueOf(unreadCount));
            } else {
                mTvUnreadPayCount.setVisibility(View.GONE);
            }
        }
        // The count is forwarded to MainActivity whether or not the local label exists.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setUnreadPayCount(unreadCount);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        mVSettingDot.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Stored so onSettingClick can pass the current dot state on.
        settingDotShown = visible;
    }

    @Override
    public void showBanner(Banner banner) {
        // An empty id hides both float views. Jump page 12 loads a float icon ad into mFlFloat and
        // hides the image. Any other page shows the banner image in mIvFloat instead.
        if (!TextUtils.isEmpty(banner.getId())) {
            if (banner.getJump_page() == 12) {
                AdLoader loader = new AdLoader();
                loader.showFloatIconAd(getActivity(), mFlFloat, "805890001002", banner.getId());
                mFlFloat.setVisibility(View.VISIBLE);
                mIvFloat.setVisibility(View.GONE);
            } else {
                ImageLoader.loadImage(mIvFloat, banner.getImg());
                mIvFloat.setVisibility(View.VISIBLE);
                mFlFloat.setVisibility(View.GONE);
                // Login is checked at tap time, not at bind time, so a user who logs in after the
                // banner loads goes straight to the banner's target.
                mIvFloat.setOnClickListener((view) -> {
                    if (UserManager.isLoggedIn()) {
                        EventBus.post(6, banner);
                    } else {
                        ManagerHolder.getInstance().getAdManager().toLoginDefault();
                    }
                });
            }
        } else {
            mIvFloat.setVisibility(View.GONE);
            mFlFloat.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAdView(View view) {
        // Any earlier ad is removed even when view is null; in that case mFlAdContainer keeps
        // whatever visibility it already had.
        mAdViewContainer.removeAllViews();
        if (view != null) {
            mFlAdContainer.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The ad is wrapped in WRAP_CONTENT params and centred inside the container.
            params.gravity = Gravity.CENTER;
            mAdViewContainer.addView(view, params);
        }

    }


}
