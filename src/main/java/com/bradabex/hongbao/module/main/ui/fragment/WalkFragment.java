/*
 * Shows the step-walking reward screen: today's step count, distance, time and calories, an
 * exchange button, a horizontal bag list, up to four floating bubbles, a banner list and one
 * swappable ad view. Loading starts in initData and on pull-to-refresh, both through lazyLoad,
 * which asks the presenter for the home data. The WalkContract.WalkView callbacks fill the views.
 * Taps on the exchange button, bubbles and extra-reward items go back to mPresenter, and results
 * return through updateWalkState, showBubbleView and showWalkNotice. Callbacks share the steps,
 * bagAdapter and adView fields.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ViewCollections;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.base.BaseLazyFragment;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.bean.Walk;
import com.bradabex.hongbao.bean.WalkBubble;
import com.bradabex.hongbao.bean.WalkBubbleList;
import com.bradabex.hongbao.bean.WalkConfig;
import com.bradabex.hongbao.bean.WalkHome;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract2.WalkContract;
import com.bradabex.hongbao.di.component.DaggerWalkComponent;
import com.bradabex.hongbao.di.provider.MainViewModule;
import com.bradabex.hongbao.main.adapter.WalkBagAdapter;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.util.NumberAnimator;
import com.bradabex.hongbao.util.AdLoader;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.main.presenter.WalkPresenter;
import com.bradabex.hongbao.module.mine.ui.dialog.CommonBottomDialog;
import com.bradabex.hongbao.module.union.model.PopupNames;
import com.bradabex.hongbao.widget.MyNativeAdView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.today.step.lib.SportStepJsonUtils;

import java.util.List;

/**
 * Routed fragment that acts as the walk view, the bag list's child-click listener, the refresh
 * listener and the union ad view; mPresenter is injected by setupFragmentComponent.
 */
@Route(path = "/main/walk/fragmenthome")
public class WalkFragment extends BaseLazyFragment<WalkPresenter> implements WalkContract.WalkView, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, UnionAdContract.UnionAdView {

    /**
     * Holds one inflated banner row per Banner; showWalkBanners clears it before refilling.
     */
    @BindView(R.id.main_ll_walk_banner)
    LinearLayout mLlBanners;
    @BindView(R.id.main_lav_walk_exchange)
    LottieAnimationView mLavWalkExchange;
    @BindView(R.id.main_cl_walk_container)
    ConstraintLayout mClContainer;
    @BindView(R.id.main_tv_walk_today_steps)
    TextView mTvSteps;//步数
    @BindView(R.id.main_tv_walk_how_many_km)
    TextView mTvWalkKm;//公里数
    @BindView(R.id.main_tv_walk_hour_minute)
    TextView mTvWalkTime;
    @BindView(R.id.main_tv_walk_kilocalorie)
    TextView mTvWalkKilocalorie;//千卡
    @BindView(R.id.main_iv_walk_exchange)
    ImageView mIvWalkExchange;//已领完
    @BindView(R.id.main_tv_walk_exchange)
    TextView mTvExchange;
    @BindView(R.id.main_iv_walk_rule)
    ImageView mTvRule;
    @BindView(R.id.main_rv_walk_bag)
    RecyclerView mRvBag;
    @BindView(R.id.main_srl_walk_refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * The four bubble containers in order one to four, so index 0..3 matches
     * position_1..position_4 in showBubbleList.
     */
    @BindViews({R.id.main_cl_walk_bubble_one, R.id.main_cl_walk_bubble_two,
            R.id.main_cl_walk_bubble_three, R.id.main_cl_walk_bubble_four})
    ViewGroup[] mClButtons;
    /**
     * The activity icon and title, shown only while there is at least one banner.
     */
    @BindViews({R.id.main_iv_walk_activity, R.id.main_tv_walk_activity})
    View[] mViewActivity;
    @BindView(R.id.main_view_walk_ad_container)
    TTNativeAdView mAdViewContainer;
    /**
     * The ad view currently inside mAdViewContainer; removeAdView destroys it and onResume resumes
     * it.
     */
    private View adView;
    @BindView(R.id.main_iv_walk_back)
    ImageView mIvWalkBack;
    /**
     * Read from the "show_back_btn" argument written by newInstance; false when no arguments are
     * set.
     */
    private boolean showBackBtn;

    private WalkBagAdapter bagAdapter;

    /**
     * Builds full-width, wrap-content params whose top is pinned below the banner list, for each
     * ad added in onBubbleClick.
     */
    private ConstraintLayout.LayoutParams createAdLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topToBottom = R.id.main_ll_walk_banner;
        return layoutParams;
    }

    @Override
    public void showWalkBanners(List<Banner> bannerList) {
        // Null or empty lists hide the activity header and leave previously added banner rows in
        // place.
        if (!CollectionUtils.isEmpty(bannerList)) {
            ViewCollections.run(mViewActivity, (view, index) -> view.setVisibility(View.VISIBLE));
            mLlBanners.removeAllViews();
            for (int i = 0; i < bannerList.size(); i ++) {
                ViewGroup bannerLayout = (ViewGroup) View.inflate(getActivity(), R.layout.main_inc_item_radius_banner, null);
                Banner banner = bannerList.get(i);
                // A banner with a non-empty id and jump page 12 gets an ad loaded into its frame
                // instead of an image.
                if (!TextUtils.isEmpty(banner.getId()) && banner.getJump_page() == 12) {
                    FrameLayout containerFl = bannerLayout.findViewById(R.id.main_fl_mine_banner);
                    AdLoader adLoader = new AdLoader();
                    adLoader.showButtonAd((Activity) getActivity(), containerFl, "AD_SLOT_ID_PLACEHOLDER", banner.getId());
                } else {
                    ImageView bannerThumb = (ImageView) bannerLayout.getChildAt(0);
                    ImageLoader.loadImage(bannerThumb, banner.getImg());
                }
                // Height keeps a 341:100 ratio of the width minus 34dp; e.g. a 1080 px screen at
                // density 3 gives (1080 - 102) * 100 / 341 = 286 px.
                int height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(34f)) * 100 / 341;
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, height);
                layoutParams.bottomMargin = SizeUtils.dp2px(15f);
                bannerLayout.setOnClickListener(view -> openBanner(banner.getTitle(), banner.getJump_page(), banner.getJump_url()));
                mLlBanners.addView(bannerLayout, layoutParams);
            }
        }else {
            ViewCollections.run(mViewActivity, (view, index) -> view.setVisibility(View.GONE));
        }
    }
    /**
     * Left empty, so union ad popups are not shown on this screen.
     */
    @Override
    public void showAd(@PopupNames.PopupNameAnnotation String popupName, UnionAd unionAd) {

    }

    /**
     * Used for both the first load and pull-to-refresh, so every refresh reloads the whole home
     * data.
     */
    @Override
    public void lazyLoad() {
        mPresenter.loadWalkHome();
    }

    /**
     * Stops the refresh spinner started by a pull-to-refresh.
     */
    @Override
    public void onWalkReady() {
        mSrlRefresh.finishRefresh();
    }

    /**
     * Passes this fragment as the view to both the main and union ad modules, then injects
     * mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerWalkComponent.builder()
                .setAppComponent(appComponent)
                .mainViewModule(new MainViewModule(this))
                .unionAdModule(new UnionAdModule(this))
                .build()
                .inject(this);
    }

    /**
     * Shows the over-limit dialog; its code source carries the current steps field, so it reflects
     * the last showWalkProgress or updateWalkState call, or 0 before either.
     */
    @Override
    public void showWalkCount(int reward, int rewardLimit) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder()
                .setTitle("步数兑换超过限额")
                .setContent(String.format("当天累计超过%d步，需要看视频\n才能继续兑换", rewardLimit))
                .setCode("WalkRewardLimit")
                .setCodeSource(walkNumParam(steps))
                .setVideoCompleteListener(() -> {
                    // In audit mode, finishing the video only shows a gold toast; otherwise the
                    // double-reward dialog follows.
                    if (UserManager.isAudit()) {
                        UserManager.showGoldToast(reward);
                    } else {
                        ManagerHolder.getInstance().getDialogManager()
                                .toWalkRewardDouble("恭喜获得奖励", reward, "BlackPopup", "WalkRewardDouble", null, 2)
                                .show(getChildFragmentManager(), WalkFragment.class.getSimpleName());
                    }
                });
        builder.build().show(getChildFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    /**
     * Sets the reward flag on the last bag item only and redraws; does nothing before showWalkHome
     * has created the adapter or when it has no items.
     */
    @Override
    public void setWalkLoading(boolean loading) {
        if (bagAdapter != null) {
            List<Walk> data = bagAdapter.getData();
            if (data.size() > 0) {
                Walk walk = data.get(data.size() - 1);
                walk.setReward(loading);
                bagAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Destroys the ad view after the base teardown so its resources are released with the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeAdView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the MyNativeAdView kind needs resuming; other ad views are left as they are.
        if (adView instanceof MyNativeAdView) {
            ((MyNativeAdView) adView).resumeAd();
        }
    }

    /**
     * Only the two known ad types are destroyed and cleared; any other view stays in adView.
     */
    private void removeAdView() {
        if (adView instanceof NativeExpressADView) {
            ((NativeExpressADView) adView).destroy();
            adView = null;
        }
        if (adView instanceof MyNativeAdView) {
            ((MyNativeAdView) adView).destroyAd();
            adView = null;
        }
    }

    /**
     * The back button is visible only when show_back_btn was true; tapping it closes this screen.
     */
    @OnClick(R.id.main_iv_walk_back)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void showWalkTip(int time) {
        // Traced: time 7200 gives minutes 120, hours 120 / 60 % 24 / 2 = 1 and minute 120 % 60 / 2
        // = 0, shown as "01小时00分钟".
        int minutes = time / 60;
        int hours = minutes / 60 % 24 / 2;
        int minute = minutes % 60 / 2;
        mTvWalkTime.setText(new SpanUtils()
                .append(formatTwoDigits(hours))
                .setBold()
                .setFontSize(ConvertUtils.sp2px(21.0F))
                .append("小时")
                .append(formatTwoDigits(minute))
                .setBold()
                .setFontSize(ConvertUtils.sp2px(21.0F))
                .append("分钟")
                .create());
        // The calorie text is derived from the same time value passed in.
        String kiloCalorie = SportStepJsonUtils.getCalorieByStep(time);
        mTvWalkKilocalorie.setText(new SpanUtils()
                .append(kiloCalorie)
                .setBold()
                .setFontSize(ConvertUtils.sp2px(21.0F))
                .append("千卡")
                .create());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_walk, container, false);
    }

    /**
     * Runs the first load here, after the refresh listener is set.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            // Defaults to false if the key is absent.
            showBackBtn = getArguments().getBoolean("show_back_btn", false);
        }

        mSrlRefresh.setOnRefreshListener(this);
        lazyLoad();
        mIvWalkBack.setVisibility(showBackBtn ? View.VISIBLE : View.GONE);

    }

    /**
     * Builds a JSON-like fragment with a trailing comma; e.g. 1234 becomes "walk_num":"1234",.
     */
    private String walkNumParam(int step) {
        return "\"walk_num\":\"" + step + "\",";
    }

    /**
     * Last step count received; read by showWalkCount for its code source.
     */
    private int steps;

    /**
     * Swaps the ad slot: the old view is detached before it is destroyed, then the new one, if not
     * null, is added; a null argument leaves the slot empty.
     */
    @Override
    public void onBubbleClick(View adView) {
        if (this.adView != null) {
            if (mAdViewContainer.indexOfChild(this.adView) >= 0) {
                mAdViewContainer.removeView(this.adView);
            }
            removeAdView();
        }
        this.adView = adView;
        if (this.adView != null) {
            mAdViewContainer.addView(this.adView, createAdLayoutParams());
        }
    }

    /**
     * Chooses one of three exchange states: full for the day, ready to exchange, or not enough
     * steps, and also refreshes the rule dialog arguments and the distance text.
     */
    @Override
    public void showWalkProgress(int coinRewardLimit, int walkNum, float coinNum, int rewardCoin, int walkRewardNum, int receiveNum) {
        this.steps = walkNum;
        // The rule dialog gets coinNum truncated to int and rewardCoin, filled into the rule
        // string in that order.
        mTvRule.setOnClickListener(view -> showRuleDialog((int) coinNum, rewardCoin));
        // Negative step counts are animated as 0; the last argument is calcProgress(walkNum,
        // coinNum) scaled by toPixel.
        NumberAnimator.animateText("IntType", mTvSteps, walkNum >= 0 ? walkNum : 0.0f, false, "", toPixel(calcProgress(walkNum, coinNum)));
        int white = getResources().getColor(R.color.white);
        int gray = getResources().getColor(R.color.color_eeeeee);
        // calcProgress returns at least 1 only when coinRewardLimit is non-zero and greater than
        // or equal to coinNum, which disables the button and shows the finished icon.
        if (calcProgress(coinRewardLimit, coinNum) >= 1.0f) {
            mLavWalkExchange.setVisibility(View.INVISIBLE);
            mIvWalkExchange.setVisibility(View.VISIBLE);
            mTvExchange.setText("今日已满");
            mTvExchange.setTextColor(white);
            mTvExchange.setEnabled(false);
        } else if (walkNum >= walkRewardNum) {
            mTvExchange.setText("立即兑换");
            mTvExchange.setTextColor(white);
            mTvExchange.setEnabled(true);
            // The listener captures this call's walkNum and receiveNum, so a later
            // showWalkProgress call is needed to update them.
            mTvExchange.setOnClickListener(v -> mPresenter.receiveWalkReward(walkNum, receiveNum));
            mLavWalkExchange.setImageAssetsFolder("main_anim_walk_exchange/images");
            mLavWalkExchange.setAnimation("main_anim_walk_exchange/data.json");
            mLavWalkExchange.loop(true);
            mLavWalkExchange.playAnimation();
        } else {
            mTvExchange.setText("步数不足");
            mTvExchange.setTextColor(gray);
            mTvExchange.setEnabled(false);
            mLavWalkExchange.setImageAssetsFolder("main_anim_walk_exchange_no/images");
            mLavWalkExchange.setAnimation("main_anim_walk_exchange_no/data.json");
            // The not-enough animation plays once up to the fraction reached; e.g. 300 of 1000
            // steps stops at 0.3.
            float progress = walkNum / (float) (walkRewardNum);
            mLavWalkExchange.setMinAndMaxProgress(0, progress);
            mLavWalkExchange.loop(false);
            mLavWalkExchange.playAnimation();
        }

        String km = SportStepJsonUtils.getDistanceByStep(walkNum);
        mTvWalkKm.setText(new SpanUtils()
                .append(km)
                .setBold()
                .setFontSize(ConvertUtils.sp2px(21.0F))
                .append("公里")
                .create());
    }

    public static WalkFragment newInstance(boolean showBackBtn) {
        WalkFragment walkFragment = new WalkFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_back_btn", showBackBtn);
        walkFragment.setArguments(bundle);
        return walkFragment;
    }

    /**
     * Handles the result of an exchange: resets the button to the not-enough state, adds the
     * exchanged steps and gold to today's bag item and shows the reward dialog.
     */
    @Override
    public void updateWalkState(int walkNum, int reward, int showDouble) {
        this.steps = walkNum;

        // Steps left over after whole blocks of 50; e.g. 1234 leaves 34, which is what the step
        // counter shows.
        int setpReward = walkNum % 50;
        mTvSteps.setText(String.valueOf(walkNum % 50));
        mTvExchange.setEnabled(false);
        mTvExchange.setText("步数不足");
        mTvExchange.setTextColor(getResources().getColor(R.color.color_eeeeee));
        mLavWalkExchange.setImageAssetsFolder("main_anim_walk_exchange_no/images");
        mLavWalkExchange.setAnimation("main_anim_walk_exchange_no/data.json");
        // The animation stops at the fraction within the current 500-step block; e.g. 1234 % 500 =
        // 234 gives 0.468.
        float progress = (walkNum % 500) / 500.0f;
        mLavWalkExchange.setMinAndMaxProgress(0, progress);
        mLavWalkExchange.loop(false);
        mLavWalkExchange.playAnimation();

        if (bagAdapter != null) {
            List<Walk> data = bagAdapter.getData();
            for (Walk walk1 : data) {
                if (walk1.isToday()) {
                    // Today's item gets the whole 50-step blocks and one gold per block; e.g. 1234
                    // adds 1200 steps and 24 gold.
                    walk1.setWalk_num(walk1.getWalk_num() + walkNum - setpReward);
                    walk1.setGold_num(walk1.getGold_num() + walkNum / 50);
                }
            }
            bagAdapter.notifyDataSetChanged();
        }
        User user = UserManager.getUser();
        if (user != null) {
            boolean isNoAd = user.getHide_ad() == 1;
            boolean isNewUser = !UserManager.isDaysPassed(user.getRegister_date(), 3);
            // The dialog is offered without the one-time option only when the user hides ads and
            // isDaysPassed is true for three days; a null user always gets it.
            if (!isNoAd || isNewUser) {
                showRewardDialog(reward, showDouble, true);
            } else {
                showRewardDialog(reward, showDouble, false);
            }
        } else {
            showRewardDialog(reward, showDouble, true);
        }
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        lazyLoad();
    }

    /**
     * Only the extra-reward button reacts; items whose reward flag is false get a toast saying
     * seven days of exchange in a row are needed.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.main_tv_item_walk_extra_reward) {
            Walk walk1 = (Walk) adapter.getItem(position);
            if (walk1.isReward()) {
                mPresenter.loadExtraDouble(walk1);
            } else {
                ToastUtils.showLong("需要连续兑换7天才可领取");
            }
        }
    }

    /**
     * Each call builds a new adapter from the home list and replaces the previous one, dropping
     * any flags set on old items.
     */
    @Override
    public void showWalkHome(WalkHome walkHome) {
        bagAdapter = new WalkBagAdapter(walkHome.getList());
        bagAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvBag.setLayoutManager(layoutManager);
        // Position 6 gets a span size of 2, every other position 1.
        bagAdapter.setSpanSizeLookup((lookupManager, position) -> {
            if (position == 6) {
                return 2;
            }
            return 1;
        });
        mRvBag.setAdapter(bagAdapter);
    }

    @Override
    public void showBubbleList(WalkBubbleList bubbleList) {
        // Indices above 3 leave bubble null, which setupBubble treats as hidden.
        ViewCollections.run(mClButtons, (viewGroup, index) -> {
            WalkBubble bubble = null;
            switch (index) {
                case 0:
                    bubble = bubbleList.getPosition_1();
                    break;
                case 1:
                    bubble = bubbleList.getPosition_2();
                    break;
                case 2:
                    bubble = bubbleList.getPosition_3();
                    break;
                case 3:
                    bubble = bubbleList.getPosition_4();
                    break;
                default:
                    break;
            }

            setupBubble(bubble, viewGroup);
        });
    }

    /**
     * Binds one bubble container: without a bubble or config it stops animating and turns
     * invisible, keeping its layout space; otherwise it shows, bobs, loads the icon and sets the
     * click action.
     */
    private void setupBubble(WalkBubble bubble, View btnIcon) {
        if (btnIcon == null) {
            return;
        }
        if (bubble == null || bubble.getConfig() == null) {
            btnIcon.clearAnimation();
            btnIcon.setVisibility(View.INVISIBLE);
            return;
        }
        btnIcon.setVisibility(View.VISIBLE);
        startBubbleAnimation(btnIcon);

        ImageView bubbleIcon = btnIcon.findViewById(R.id.main_iv_walk_bubble);
        TextView bubbleName = btnIcon.findViewById(R.id.main_tv_walk_bubble);

        WalkConfig walkConfig = bubble.getConfig();
        ImageLoader.loadImage(bubbleIcon, walkConfig.getIcon());
        // The name is shown only when show_name is non-zero, otherwise the label is blank.
        bubbleName.setText(walkConfig.getShow_name() == 0 ? "" : walkConfig.getName());
        btnIcon.setOnClickListener(view -> {
            handleBubbleClick(bubble, btnIcon);
            if (bubble.getConfig() != null) {
                String event = "";
                // The analytics label depends on the bubble type; types other than 1, 2 and 4 are
                // sent with an empty label.
                switch (bubble.getConfig().getType()) {
                    case 1:
                        event = "0-金币气泡1";
                        break;
                    case 2:
                        event = "1-金币气泡2";
                        break;
                    case 4:
                        event = "2-URL气泡";
                        break;
                    default:
                        break;
                }
                UmengTracker.getInstance().onBubbleClick(bubble.getId(), event, bubble.getConfig().getName());
            }
        });
    }

    /**
     * Moves the bubble 20 px down over one second and back, repeating forever.
     */
    private void startBubbleAnimation(View bubble) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 20);
        translateAnimation.setDuration(1000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        bubble.setAnimation(translateAnimation);
        translateAnimation.start();
    }

    /**
     * Types 1 and 2 only ask the presenter to open the bubble; type 4 also posts a jump with the
     * config's jump type and URL; other types do nothing.
     */
    private void handleBubbleClick(WalkBubble bubble, View bubbleView) {
        if (bubble == null || bubble.getConfig() == null) {
            return;
        }
        WalkConfig config = bubble.getConfig();
        int jumpType = config.getType();
        if (jumpType == 1 || jumpType == 2) {
            mPresenter.openBubble(bubble, bubbleView);
        } else if (jumpType == 4) { // Url跳转
            mPresenter.openBubble(bubble, bubbleView);
            openBanner("", config.getJump_type(), config.getJump_url());
        }
    }

    /**
     * Shows a bottom dialog with the rule text filled with the two numbers given.
     */
    private void showRuleDialog(int coinRewardLimit, int walkRewardNum) {
        CommonBottomDialog commonBottomDialog = new CommonBottomDialog(getActivity());
        commonBottomDialog.setTitle(R.string.main_walk_rule);
        commonBottomDialog.setContent(getString(R.string.main_walk_rule_content_normal, coinRewardLimit, walkRewardNum));
        commonBottomDialog.show();
    }

    /**
     * Wraps title, jump page and URL in a Banner and posts it as event 6; banner rows and URL
     * bubbles both go through here.
     */
    private void openBanner(String title, int type, String url) {
        Banner banner = new Banner();
        banner.setTitle(title);
        banner.setJump_page(type);
        banner.setJump_url(url);
        EventBus.post(6, banner);
    }

    /**
     * Shows a reward dialog without the one-time option for response types 1 or 2 with a positive
     * reward, then re-binds bubbleView with the given bubble, so a null bubble hides it.
     */
    @Override
    public void showBubbleView(int responseType, int reward, int showDouble, WalkBubble bubble, View bubbleView) {
        if ((responseType == 1 || responseType == 2) && reward > 0) {
            showRewardDialog(reward, showDouble, false);
        }
        setupBubble(bubble, bubbleView);
    }

    @Override
    public void showWalkNotice(int reward, int codeId, @PopupNames.PopupNameAnnotation String popupNameDouble, @PopupNames.PopupNameAnnotation String popupNameOnce) {
        // Audit mode shows only a gold toast; otherwise the dialog uses the two popup names passed
        // in and type 3, unlike the 2 in showRewardDialog.
        if (UserManager.isAudit()) {
            UserManager.showGoldToast(reward);
        } else {
            getAppConfig().getDialogManager().toWalkRewardDouble(
                    "恭喜获得奖励", reward,
                    popupNameDouble, popupNameOnce, null, 3)
                    .show(getChildFragmentManager(), WalkFragment.class.getSimpleName());
        }
    }

    /**
     * isShowOnce decides whether "WalkRewardDouble" is passed as the one-time popup name or null.
     */
    private void showRewardDialog(int reward, int showDouble, boolean isShowOnce) {
        if (UserManager.isAudit()) {
            UserManager.showGoldToast(reward);
        } else {
            ManagerHolder.getInstance().getDialogManager()
                    .toWalkRewardDouble("恭喜获得奖励", reward, "BlackPopup", isShowOnce ? "WalkRewardDouble" : null, null, 2)
                    .show(getChildFragmentManager(), WalkFragment.class.getSimpleName());
        }
    }

    /**
     * Pads single digits, e.g. 5 becomes "05" and 12 stays "12".
     */
    private String formatTwoDigits(int digits) {
        return digits < 10 ? "0" + digits : String.valueOf(digits);
    }

    /**
     * Returns 0 for current 0, also avoiding 0/0 when total is 0, caps at 1 when current exceeds
     * total, else the ratio; e.g. 3000 of 6000 is 0.5.
     */
    private float calcProgress(int current, float total) {
        if (current == 0) {
            return 0;
        }
        if (current > total) {
            return 1;
        }
        return current / total;
    }

    /**
     * Scales a progress value linearly; e.g. 0.5 gives (int) (1041 * 0.5 * 2) = 1041.
     */
    private int toPixel(float progress) {
        return (int) (1041 * progress * 2);
    }

}
