/*
 * Runs the app's main screen: a three-page ViewPager (BlindBoxEventFragment, StoreFragment,
 * MineFragment) driven by a custom tab strip, with tab-bar icons placed from the screen width and
 * a Flutter channel bound lazily on a page change. Presenter callbacks feed banner, reward,
 * friend-help and offline-earnings dialogs, most of them gated by daily flags or SPUtils keys that
 * are cleared once used. selectedTab is filled by ARouter injection or onNewIntent, and only
 * values 0 to 3 move the pager. showEarnings only stores an amount that onResume turns into a
 * popup, and lifecycle, permission and back events are forwarded to flutterFragment when it is
 * set.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.app.base.BaseLazyFragment;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.EventInfo;
import com.bradabex.hongbao.bean.ULinkParams;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract2.OfflineEarningsContract;
import com.bradabex.hongbao.di.component.MainActivityComponent;
import com.bradabex.hongbao.di.provider.MainModule;
import com.bradabex.hongbao.flutter.TaskChannelPlugin;
import com.bradabex.hongbao.contract3.UpdateContract;
import com.bradabex.hongbao.di.provider2.SettingsModule;
import com.bradabex.hongbao.util.SharedPrefsCache;
import com.bradabex.hongbao.util.UMLinkHandler;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxEventFragment;
import com.bradabex.hongbao.module.common.presenter.WebJsBridge;
import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;
import com.bradabex.hongbao.module.main.model.bean.OfflineEarnings;
import com.bradabex.hongbao.module.main.presenter.MainPresenter;
import com.bradabex.hongbao.module.main.ui.dialog.SignReminderDialog;
import com.bradabex.hongbao.module.main.ui.fragment.MineFragment;
import com.bradabex.hongbao.module.main.ui.fragment.StoreFragment;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;
import com.bradabex.hongbao.module.main.ui.fragment.WalkFragment;
import com.bradabex.hongbao.widget.CommonTabLayoutTwo;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umlink.MobclickLink;

import io.flutter.embedding.android.FlutterFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/main/index", extras = 546)
public class MainActivity extends BaseActivity<MainPresenter> implements OfflineEarningsContract.View2,
        UpdateContract.View2, UMShareListener, ShareSheetDialog.ShareParams.ShareResultListener {

    /**
     * Page indices shared by the tab strip listener, the pager and the select-tab intent extra;
     * the bounds checks in this class accept 0 through 3.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_STORE = 1;
    public static final int TAB_TASK = 2;
    public static final int TAB_WALK = 3;

    @BindView(R.id.main_cl_bg)
    ConstraintLayout mClBg;
    @BindView(R.id.main_fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.main_ctl_tab)
    CommonTabLayoutTwo mCtlTab;
    @BindView(R.id.main_fl_tab_bg)
    FrameLayout mFlTabBg;
    @BindView(R.id.main_iv_tab_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.main_lav_tab_task)
    LottieAnimationView mLavTabTask;
    @BindView(R.id.main_iv_tab_walk)
    ImageView mIvWalk;
    @BindView(R.id.blind_box_lav_extract)
    LottieAnimationView mLavGet;
    @BindView(R.id.blind_box_fl_extract)
    FrameLayout mFlGet;
    @BindView(R.id.main_iv_tab_task)
    ImageView mIvTask;
    @BindView(R.id.main_iv_tab_task_new_function_remind)
    ImageView mIvNewFunctionRemind;
    @BindView(R.id.main_tv_task_unread)
    TextView mTvTaskUnread;
    @BindView(R.id.main_tv_my_order_unread_pay_count)
    TextView mTvUnreadPayCount;

    /**
     * Written by the generated ARouter syringe from the intent extra and overwritten in
     * onNewIntent.
     */
    @Autowired(name = "main_select_tab")
    int selectedTab;

    private Fragment mCurrentFragment;
    /**
     * Kept apart from mFragments so tab reselect, tab select and the end of the extract animation
     * can call the home page directly.
     */
    private BlindBoxEventFragment blindBoxEventFragment;
    private ArrayList<Fragment> mFragments;
    private ViewPager mViewPager;

    private boolean canShowTaskRemind = true;

    // Counts visits to the task tab and triggers banners or an interstitial ad on certain visits.
    private void handleExitCount() {
        // Visit numbers map as: 1 does nothing, 2 shows the interaction ad, 3 loads splash banners
        // only, and 4 and every later visit show the ad again. Nothing in this class resets the
        // counter, so it keeps growing for the activity's lifetime.
        exitPromptCount++;

        if (exitPromptCount > 1) {
            if (exitPromptCount == 3 && presenter != null) {
                presenter.loadSplashBanners();
            }

            if (exitPromptCount == 2 || exitPromptCount > 3) {
                if (presenter != null) {
                    presenter.showExitInteractionAd(false);
                }
            }
        }
    }

    private void initTabsAndPager() {
        // Tabs and fragments are appended in lockstep, so a tab index equals its pager position.
        mFragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();

        blindBoxEventFragment = new BlindBoxEventFragment();
        tabs.add(new TabEntity("首页",
                R.mipmap.main_ic_tab_home_checked,
                R.mipmap.main_ic_tab_home_normal));
        mFragments.add(blindBoxEventFragment);

        tabs.add(new TabEntity("商城",
                R.mipmap.main_ic_tab_store_checked,
                R.mipmap.main_ic_tab_store_normal));
        mFragments.add(Fragment.instantiate(this, StoreFragment.class.getName()));

        // Taken after two pages are added, so initTabSize is 2; it offsets the Lottie task icon by
        // the number of tabs added after this point.
        final int initTabSize = mFragments.size();

        tabs.add(new TabEntity("我的",
                R.mipmap.main_ic_tab_mine_checked,
                R.mipmap.main_ic_tab_mine_normal));
        mFragments.add(Fragment.instantiate(this, MineFragment.class.getName()));

        mViewPager = findViewById(R.id.viewPager);
        // A limit of 3 covers all three pages, so the pager keeps every page's fragment alive
        // instead of destroying it when it leaves the screen.
        mViewPager.setOffscreenPageLimit(3);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED.
        // getItem hands out the instances already built in mFragments, so each page object is
        // created once here rather than by the adapter.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the page changes by swipe or setCurrentItem,
                // not only by a tap.
                mCtlTab.setCurrentTab(position);
                // Runs at most once. After flutterChannel is set, later page changes skip it.
                // Until flutterFragment and its getFlutterEngine() result exist, every page change retries.
                if(flutterChannel == null
                        && flutterFragment != null
                        && flutterFragment.getFlutterEngine() != null){
                    io.flutter.embedding.engine.plugins.PluginRegistry registerWith = flutterFragment.getFlutterEngine().getPlugins();
                    flutterChannel = (TaskChannelPlugin) registerWith
                            .get(TaskChannelPlugin.class);
                    flutterChannel.bindShareDialog(new WebJsBridge(flutterFragment,null));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mCtlTab.setTabData(tabs);
        mCtlTab.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {

            @Override
            public void onTabReselect(int position) {
                // Tapping the selected tab again refreshes instead of switching: position 0
                // re-fetches the blind box index, position 2 asks Flutter to reload, which is
                // dropped while the channel is unbound.
                switch (position) {
                    case TAB_HOME:
                        if (blindBoxEventFragment != null) {
                            blindBoxEventFragment.refreshBlindBoxIndex(false);
                        }
                        break;
                    case TAB_TASK:
                        if (flutterChannel != null) {
                            flutterChannel.invokeMethod("reload", null, null);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabSelect(int position) {
                Fragment fragment = mFragments.get(position);
                // WalkFragment and MineFragment load their content on this tap, before the pager
                // switches to them.
                if (fragment instanceof WalkFragment || fragment instanceof MineFragment) {
                    BaseLazyFragment lazyFragment = (BaseLazyFragment) fragment;
                    lazyFragment.lazyLoad();
                }
                mViewPager.setCurrentItem(position);

                // Every title is reset to normal weight, which also undoes the bold set on tab 0
                // at setup; the home title shows its refresh label while home is selected and its
                // plain label otherwise.
                for (int i = 0, size = mFragments.size(); i < size; i++) {
                    TextView textView = mCtlTab.getTitleView(i);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    if (i == TAB_HOME) {
                        textView.setText(position == TAB_HOME ? "刷新" : "首页");
                    }
                }
                if (position == TAB_HOME) {
                    if (blindBoxEventFragment != null) {
                        blindBoxEventFragment.loadBlindBoxData();
                    }
                    if (presenter != null) {
                        presenter.loadHomeBanners();
                    }
                } else if (position == TAB_STORE) {

                } else if (position == TAB_TASK) {
                    // Entering position 2 hides the new-function dot and persists
                    // key_task_new_function as false, so refreshTaskRemind keeps it hidden
                    // afterwards; each such entry also advances the handleExitCount visit counter.
                    canShowTaskRemind = false;
                    if (mCurrentFragment instanceof TaskFragment) {
                        ((TaskFragment) mCurrentFragment).refreshIfTaskTab();
                    }
                    mIvNewFunctionRemind.setVisibility(View.GONE);
                    SPUtils.getInstance().put("key_task_new_function", false);
                    handleExitCount();
                }
                if (textSelectColorEnabled) {
                    mCtlTab.setTextSelectColor(getResources().getColor(
                            position == TAB_STORE ? R.color.white : R.color.color_fc5448));
                }
                UmengTracker.getInstance().onTabClick(position);
            }
        });

        // Out-of-range values such as a negative extra leave the pager on its first page.
        if (selectedTab >= 0 && selectedTab <= 3) {
            mViewPager.setCurrentItem(selectedTab);
        }
        // Only the first title starts bold; the select listener resets it to normal on the first
        // tap.
        mCtlTab.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        int screenWidth = ScreenUtils.getScreenWidth();
        // Example: a 1080 px screen with three pages gives tabWidth 360 (integer division drops
        // any remainder), and at 3x density the avatar's right margin becomes (360 - 66) / 2 =
        // 147, half of what the 22 dp avatar leaves of one tab width.
        int tabWidth = screenWidth / mFragments.size();

        ((ViewGroup.MarginLayoutParams) mIvAvatar.getLayoutParams()).rightMargin =
                (tabWidth - SizeUtils.dp2px(22.0F)) / 2;
        // Falls back to an empty URL when there is no user or no head value.
        User user = UserManager.getUser();
        String url = "";
        if (user != null && !TextUtils.isEmpty(user.getHead())) {
            url = user.getHead();
        }
        loadAvatar(url);

        ViewGroup.MarginLayoutParams walkParams =
                (ViewGroup.MarginLayoutParams) mIvWalk.getLayoutParams();

        int halfTabWidth = tabWidth / 2;
        int imageWalkHalfWidth = SizeUtils.dp2px(18.5F);
        // Continuing the example, dp2px(18.5) is 56, so the left margin is 180 - 56 + 360 = 484,
        // which centres a 37 dp icon on the second tab's centre at 540.
        walkParams.leftMargin = halfTabWidth - imageWalkHalfWidth + tabWidth;
        mIvWalk.setLayoutParams(walkParams);

        if (mLavTabTask != null) {
            ConstraintLayout.LayoutParams lavParams =
                    (ConstraintLayout.LayoutParams) mLavTabTask.getLayoutParams();

            // Here mFragments.size() - initTabSize is 3 - 2 = 1, so the example margin is 360 +
            // 124 = 484, the mirror of the walk icon's offset measured from the right edge.
            lavParams.rightMargin =
                    tabWidth * (mFragments.size() - initTabSize) + (halfTabWidth - imageWalkHalfWidth);
            // The params are applied in a posted runnable, so the view's queue runs it after the
            // current pass; the field is checked again in case it is null by then.
            mLavTabTask.post(() -> {
                if (mLavTabTask != null) {
                    mLavTabTask.setLayoutParams(lavParams);
                }
            });
        }
    }

    private void refreshTaskRemind() {
        // An absent key reads as true, so the dot shows until the task position is entered or
        // targeted by selectTab or onNewIntent.
        boolean show = SPUtils.getInstance().getBoolean("key_task_new_function", true);
        if (show) {
            mIvNewFunctionRemind.setVisibility(View.VISIBLE);
        } else {
            mIvNewFunctionRemind.setVisibility(View.GONE);
        }
    }

    private void checkDbRecreate() {
        // The persisted flag makes the download-record table recreation run once for the app's
        // stored data: the first launch without the key recreates it, every later launch skips it.
        boolean reCreate = SPUtils.getInstance().getBoolean("is_db_recreate", false);
        if(!reCreate){
            DownloadRecordDb.getInstance(this).recreateTable();
            SPUtils.getInstance().put("is_db_recreate", true);
        }
    }

    private void showSignReminder() {
        // Both conditions must hold; clearing the daily flag after showing stops the reminder from
        // repeating until the flag is set again.
        if (UserManager.isDailyFlagSet("key_sign_reminder")
                && !UserManager.checkCalendarSignIn(getActivity())) {
            new SignReminderDialog().addDialog(getSupportFragmentManager());
            UserManager.clearDailyFlag("key_sign_reminder");
        }
    }

    private void playTabTaskAnim() {
        if (mLavTabTask != null) {
            mLavTabTask.playAnimation();
        }
    }

    private void pauseTabTaskAnim() {
        if (mLavTabTask != null) {
            mLavTabTask.pauseAnimation();
        }
    }

    private void clearTaskRemindAt(int selectedTab) {
        if (selectedTab == TAB_TASK) {
            mIvNewFunctionRemind.setVisibility(View.GONE);
            SPUtils.getInstance().put("key_task_new_function", false);
        }
    }

    private int exitPromptCount = 0;
    private int pendingRewardAmount = 0;

    private void showRewardPopup(int amount) {
        // In audit mode a gold toast replaces the reward dialog.
        if (UserManager.isAudit()) {
            UserManager.showGoldToast(amount);
            return;
        }
        ManagerHolder.getInstance().getDialogManager().toWalkRewardDouble(
                "恭喜获得奖励",
                amount,
                "BlackPopup",
                null,
                null,
                0
        ).show(getSupportFragmentManager(), WalkFragment.class.getSimpleName());
    }

    @Override
    public FragmentManager getFragmentManager2() {
        return getSupportFragmentManager();
    }

    @Override
    public void showTopBanners(List<Banner> banners) {
        // Falls back to the sign reminder both when the list is empty and when the
        // key_tab_me_banner flag is not set, so one call shows at most one of the two dialogs.
        if (CollectionUtils.isEmpty(banners)) {
            showSignReminder();
        } else {
            if (UserManager.isDailyFlagSet("key_tab_me_banner")) {
                getAppConfig().getBannerDialogManager()
                        .createTabDialogFragment(banners)
                        .addDialog(getSupportFragmentManager());
                UserManager.clearDailyFlag("key_tab_me_banner");
            } else {
                showSignReminder();
            }
        }
    }

    @Override
    public void showBottomBanners(List<Banner> banners) {
        // This and the two slots below share one rule: show only when the list is non-empty and
        // that slot's daily flag is set, then clear the flag so later calls within the same period
        // are dropped.
        if (!CollectionUtils.isEmpty(banners) && UserManager.isDailyFlagSet("key_tab_task_banner")) {
            getAppConfig().getBannerDialogManager()
                    .createTabDialogFragment(banners)
                    .addDialog(getSupportFragmentManager());
            UserManager.clearDailyFlag("key_tab_task_banner");
        }
    }

    @Override
    public void showMiddleBanners(List<Banner> banners) {
        if (!CollectionUtils.isEmpty(banners) && UserManager.isDailyFlagSet("key_tab_banner")) {
            getAppConfig().getBannerDialogManager()
                    .createTabDialogFragment(banners)
                    .addDialog(getSupportFragmentManager());
            UserManager.clearDailyFlag("key_tab_banner");
        }
    }

    @Override
    public void showSideBanners(List<Banner> banners) {
        if (!CollectionUtils.isEmpty(banners) && UserManager.isDailyFlagSet("key_tab_walk_banner")) {
            getAppConfig().getBannerDialogManager()
                    .createTabDialogFragment(banners)
                    .addDialog(getSupportFragmentManager());
            UserManager.clearDailyFlag("key_tab_walk_banner");
        }
    }

    public int getCurrentTabIndex() {
        // Returns TAB_HOME when mCtlTab is null.
        return mCtlTab != null ? mCtlTab.getCurrentTab() : TAB_HOME;
    }

    public void clearShareState() {
        presenter.onHidden();
    }

    public void onLoginRefresh() {
        if (UserManager.isLoggedIn() && presenter != null) {
            presenter.loadFloatBanners();
        }
    }

    @Subscriber(tag = "main_task_voice_load_result")
    public void checkVoiceAdResult(boolean isLoadSuccess) {
        if (flutterChannel != null) {
            flutterChannel.invokeMethod("voiceRedPacketVisible", String.valueOf(isLoadSuccess), null);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Runs the generated syringe, which copies the main_select_tab extra into selectedTab,
        // before the layout id is returned.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.main_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this activity as the view for both MainModule and
        // SettingsModule, then injects into this activity.
        MainActivityComponent.builder().appComponent(appComponent)
                .mainModule(new MainModule(this))
                .settingsModule(new SettingsModule(this))
                .build().inject(this);
    }

    /**
     * The empty override never calls super, so outState carries none of the activity's view or
     * fragment state and nothing is restored from it on re-creation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getAction();
        return super.dispatchTouchEvent(ev);
    }

    private boolean textSelectColorEnabled;

    @Override
    public void setLoading(boolean isLoading) {
        mCtlTab.getMsgView(3).setBackgroundColor(getResources().getColor(R.color.red));
        if (isLoading) {
            mCtlTab.showDot(3);
        } else {
            mCtlTab.hideMsg(3);
        }
    }

    public void selectTab(int index) {
        // Unlike onNewIntent, this leaves selectedTab untouched; an index outside 0..3 keeps the
        // current page, and the reminder is cleared only for TAB_TASK.
        if (index >= 0 && index <= 3) {
            mViewPager.setCurrentItem(index);
        }
        clearTaskRemindAt(index);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // key_install limits the install-parameter lookup to the first launch that reaches here;
        // the flag is stored right after the request is made, not when its listener answers.
        if (!SPUtils.getInstance().getBoolean("key_install", false)) {
            MobclickLink.getInstallParams(this, true,
                    new UMLinkHandler().createUMLinkListener(this));
            SPUtils.getInstance().put("key_install", true);
        }
        checkDbRecreate();
        // Closes the other activities tracked by the MVPArms app manager, keeping instances of
        // MainActivity.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).appManager().killAll(new Class[]{MainActivity.class});
        // mViewPager and mCtlTab are set up here, and selectTab, onNewIntent and the tab listeners
        // use them without null checks.
        initTabsAndPager();
        // Passes null because the handler ignores its argument; this consumes any event token
        // already cached in SharedPrefsCache.
        showFriendHelpDialog(null);
        if (presenter != null) {
            presenter.exitApp();
        }
        // Runs on every frame; progress * 100 reaches 100 only when the animated fraction is 1.0,
        // so 0.99 gives 99 and keeps the overlay up. At the end the overlay is hidden and the home
        // page shows the extraction result.
        mLavGet.addAnimatorUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
            float progress = animation.getAnimatedFraction();
            float progressInt = progress * 100;
            if (progressInt >= 100) {
                mFlGet.setVisibility(View.GONE);
                mLavGet.setVisibility(View.GONE);
                if (blindBoxEventFragment != null) {
                    blindBoxEventFragment.showExtractResult();
                }
            }
        });
    }

    public void showBlindBoxGet(List<BlindBoxGoods> blindBoxGoodsList) {
        if (mFlGet == null || mLavGet == null) {
            return;
        }
        mFlGet.setVisibility(View.VISIBLE);
        mLavGet.setVisibility(View.VISIBLE);
        // Stops any running extraction before the composition is swapped, so the new one starts
        // from its first frame.
        mLavGet.cancelAnimation();
        // The JSON and its image folder are chosen by the same hasWishGoods test on the same list,
        // so both come from one asset directory.
        mLavGet.setAnimation(UserManager.hasWishGoods(blindBoxGoodsList)
                ? "blind_box_anim_wish/data.json" : "blind_box_anim_extract_once/data.json");
        mLavGet.setImageAssetsFolder(UserManager.hasWishGoods(blindBoxGoodsList)
                ? "blind_box_anim_wish/images" : "blind_box_anim_extract_once/images");
        mLavGet.playAnimation();
    }

    @Override
    public void setClaimEnabled(boolean enabled) {
    }

    @Override
    public void showEarnings(String msg, int earnings) {
        // Only stored here; onResume shows the popup and resets the amount, so a value that
        // arrives while paused waits for the next resume, and a second call before then overwrites
        // rather than adds.
        pendingRewardAmount = earnings;
    }

    @Override
    public void showEventInfo(String showType, EventInfo eventInfo) {
        if (eventInfo != null) {
            ManagerHolder.getInstance().getDialogManager()
                    .toFriendHelp(showType, eventInfo)
                    .showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void showOfflineEarnings(OfflineEarnings earnings) {
        // Nothing is shown for a null result or a leave time of zero or less.
        if (earnings == null || earnings.getLeave_time() <= 0L) {
            return;
        }
        BaseDialogFragment baseDialogFragment = getAppConfig().getDialogManager()
                .toComeback(earnings);
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // Another FragmentActivity on top gets the comeback dialog on its own manager; when this
        // activity is on top, or the top one is not a FragmentActivity, it is added here; a null
        // top activity shows nothing.
        if (!(activity instanceof MainActivity)
                && activity instanceof FragmentActivity) {
            baseDialogFragment.showDialog(((FragmentActivity) activity).getSupportFragmentManager());
        } else if (activity != null) {
            baseDialogFragment.addDialog(getSupportFragmentManager());
        }
    }

    public void setUnreadPayCount(int unreadPayCount) {
        // Zero or negative counts hide the badge.
        if (unreadPayCount > 0) {
            mTvUnreadPayCount.setVisibility(View.VISIBLE);
            mTvUnreadPayCount.setText(String.valueOf(unreadPayCount));
        } else {
            mTvUnreadPayCount.setVisibility(View.GONE);
        }
    }

    public void loadAvatar(String url) {
        ImageLoader.loadImage(mIvAvatar, url);
    }

    @Subscriber(tag = "show_friend_help_dialog")
    public void showFriendHelpDialog(Bundle param) {
        if (UserManager.isLoggedIn() == false) {
            return;
        }
        ULinkParams uLinkParams = SharedPrefsCache.getInstance().getULinkParams();
        if (uLinkParams == null || TextUtils.isEmpty(uLinkParams.getEvent_token())) {
            return;
        }
        if (presenter != null) {
            presenter.loadEventInfo(uLinkParams.getEvent_token());
        }
        // The cached link params are cleared even when presenter is null, so a token is used at
        // most once.
        SharedPrefsCache.getInstance().saveULinkParams(null);
    }

    @Subscriber(tag = "refresh_task_interface")
    public void reloadTaskInterface(Bundle params) {
        if (flutterChannel != null) {
            flutterChannel.invokeMethod("reload", null, null);
        }
    }

    @Subscriber(tag = "show_get_friend_help", mode = ThreadMode.MAIN)
    public void showGetFriendHelpDialog(EventInfo eventInfo) {
        // While the presenter is not in the foreground, nothing is shown and the cached
        // friend-help entry is kept, because saveFriendHelp(null) runs only after the dialog is
        // shown.
        if (eventInfo != null && presenter.isForeground) {
            ManagerHolder.getInstance().getDialogManager()
                    .toGetFriendHelp(eventInfo)
                    .showDialog(getSupportFragmentManager());
            SharedPrefsCache.getInstance().saveFriendHelp(null);
        }
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Success reloads user info after hiding the loading indicator that onStart showed; error
        // and cancel only hide it.
        hideLoading();
        presenter.loadUserInfo();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        hideLoading();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        hideLoading();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        showLoading();
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity, then
        // still passes the back press to the Flutter fragment.
        moveTaskToBack(true);
        if(flutterFragment != null){
            flutterFragment.onBackPressed();
        }
    }

    /**
     * Every forwarding call in this class checks it for null first, and onPageSelected needs it
     * and its engine to bind flutterChannel.
     */
    private FlutterFragment flutterFragment;
    /**
     * Set on the first page change after the Flutter engine exists; until then reload and
     * voiceRedPacketVisible calls are dropped.
     */
    private TaskChannelPlugin flutterChannel;

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting after the check keeps a stored reward from reappearing on later resumes.
        if (pendingRewardAmount > 0) {
            showRewardPopup(pendingRewardAmount);
        }
        pendingRewardAmount = 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Defaults to -1 when the extra is missing, which skips both the page change and the
        // reminder clear; unlike the initial injection, the previous selectedTab value is
        // discarded.
        selectedTab = intent.getIntExtra("main_select_tab", -1);
        if (selectedTab >= 0 && selectedTab <= 3) {
            mViewPager.setCurrentItem(selectedTab);
        }
        clearTaskRemindAt(selectedTab);
        if(flutterFragment != null){
            flutterFragment.onNewIntent(intent);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if(flutterFragment != null){
            flutterFragment.onPostResume();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(flutterFragment != null){
            flutterFragment.onRequestPermissionsResult(
                    requestCode, permissions, grantResults
            );
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if(flutterFragment != null){
            flutterFragment.onTrimMemory(level);
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if(flutterFragment != null){
            flutterFragment.onUserLeaveHint();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these four request codes are routed; each MineFragment and StoreFragment currently
        // held by the fragment manager receives the result, and other codes go no further than
        // super.
        if (requestCode == 4099
                || requestCode == 4100
                || requestCode == 4112
                || requestCode == 4113) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!CollectionUtils.isEmpty(fragments)) {
                for (Fragment f : fragments) {
                    if (f instanceof MineFragment) {
                        f.onActivityResult(requestCode, resultCode, data);
                    }
                    if (f instanceof StoreFragment) {
                        f.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

}
