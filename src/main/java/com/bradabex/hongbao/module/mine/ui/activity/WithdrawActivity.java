/*
 * Runs the withdraw screen: it shows the user's cash balance, two grids of withdraw packages, a
 * multi-day event progress area, a watch-video gold box with a cooldown, and an optional floating
 * banner. The presenter loads data and answers through the show* callbacks. Those callbacks write
 * shared fields: packageList, the last event snapshot, is read later when the event button is
 * clicked and when a package's details arrive. selectedPackage can be set by the list callbacks,
 * by clicks and by the event button, and the last writer wins. A package click first asks the
 * presenter for that package and then opens the dialog. When the package response arrives,
 * showWithdrawPackage refreshes the dialog that is already open.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.PackageList;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.bean.WithdrawDialogParam;
import com.bradabex.hongbao.bean.WithdrawPackage;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.account.contract.AccountBindContract;
import com.bradabex.hongbao.account.module.AccountBindModule;
import com.bradabex.hongbao.module.account.presenter.AccountBindPresenter;
import com.bradabex.hongbao.module.main.ui.dialog.InviteSucDialogFrag;
import com.bradabex.hongbao.contract3.HomeContract;
import com.bradabex.hongbao.di.component2.DaggerWithdrawComponentImpl;
import com.bradabex.hongbao.di.provider2.WithdrawModule;
import com.bradabex.hongbao.module.mine.presenter.WithdrawPresenter;
import com.bradabex.hongbao.mine.adapter.WithdrawEventAdapter;
import com.bradabex.hongbao.mine.adapter.WithdrawPackageAdapter;
import com.bradabex.hongbao.module.mine.ui.dialog.CommonBottomDialog;
import com.bradabex.hongbao.module.mine.ui.dialog.CommonWithdrawDialog;
import com.bradabex.hongbao.module.mine.ui.dialog.WithdrawBindDialog;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.util.CountDownTextTimer;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Registered as an ARouter route. The class serves as the view for both the withdraw presenter and
 * the account-bind presenter, and it feeds the selected package to the package adapters.
 */
@Route(path = "/mine/withdraw")
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements HomeContract.View2, BaseQuickAdapter.OnItemClickListener,
        WithdrawPackageAdapter.SelectedPackageProvider, AccountBindContract.View2 {

    @BindView(R.id.mine_tv_withdraw_normal)
    TextView mTvNormal;
    @BindView(R.id.mine_tv_withdraw_newer)
    TextView mTvNewer;
    @BindView(R.id.mine_tv_withdraw_gold)
    TextView mTvGold;
    @BindView(R.id.mine_rv_withdraw_newer)
    RecyclerView mRvNewer;
    @BindView(R.id.mine_rv_withdraw_normal)
    RecyclerView mRvNormal;
    @BindView(R.id.mine_tv_withdraw_watch_video)
    RadiusTextView mTvWatchVideo;
    @BindView(R.id.main_iv_withdraw_float)
    ImageView mIvFloat;
    @BindView(R.id.main_tv_withdraw_watch_video_progress)
    TextView mTvWatchVideoProgress;
    @BindView(R.id.main_pb_withdraw_watch_video_progress)
    ProgressBar mPbWatchVideo;
    @BindView(R.id.main_group_withdraw_watch_video)
    Group mGroupWatchVideo; // 看视频赚金币

    @BindView(R.id.main_cl_withdraw_activities)
    ConstraintLayout mClEvent;
    @BindView(R.id.main_tv_withdraw_activities_day)
    TextView mTvDay;
    @BindView(R.id.main_rv_withdraw_activities_progress_one)
    RecyclerView mRvEventOne;
    @BindView(R.id.main_rv_withdraw_activities_progress_two)
    RecyclerView mRvEventTwo;
    @BindView(R.id.main_tv_withdraw_activities_remind)
    TextView mTvRemind;
    @BindView(R.id.main_tv_withdraw_activities_open)
    TextView mTvEventOpen;
    /**
     * Guide animation over the event area. The show and hide methods toggle it; clicking the event
     * button always hides it.
     */
    @BindView(R.id.main_lav_withdraw_activities_guide)
    LottieAnimationView mLavEventGuide;
    @BindView(R.id.mine_sv_withdraw)
    NestedScrollView mSvWithdraw;

    /**
     * Filled by the Dagger component built in setupActivityComponent, along with the main
     * presenter.
     */
    @Inject
    AccountBindPresenter accountBindPresenter;

    private int userGold;
    /**
     * The dialog opened most recently by openWithdrawDialog. It stays null until the first package
     * click, and until then showWithdrawPackage has no dialog to update.
     */
    private CommonWithdrawDialog withdrawDialog;
    /**
     * The latest snapshot from showPackageListUpdate, or null before one arrives. Every event
     * amount, index and flag below is read from it, so those paths do nothing or fall back to
     * defaults while it is null.
     */
    private PackageList packageList;
    /**
     * Shared by the list callbacks, onItemClick, the event button and showWithdrawPackage.
     * getSelectedPackage returns whichever of them wrote it last.
     */
    private WithdrawPackage selectedPackage;
    private CountDownTextTimer countDownTimer;

    /**
     * Size of the list on the last click. While it is 0 (no click yet), showWithdrawPackages
     * ignores selectedPosition and selects index 0.
     */
    private int itemCount; // 列表总数
    private int selectedPosition; // 选中项
    private WithdrawBindDialog bindDialog;

    /**
     * Set by a banner click. onResume clears it and reloads the package list only once this screen
     * is on top again.
     */
    private boolean awaitingReturn; // 点击浮窗跳转后，回到页面时刷新提现数据
    /**
     * Gold earned from a CashPage video. It is shown as a toast on the next onResume and then
     * reset to 0 so the toast appears only once.
     */
    private int pendingReward; // 看视频获得的奖励，回到页面时处理
    /**
     * Per-video reward from the last gold box. It is used as the pending reward when the ad
     * reports an asynchronous reward.
     */
    private int reward;

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        // Null-safe. Clearing the field lets startCountDown always begin with a fresh timer and
        // never stack two timers on the same text view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * EventBus subscriber for the "refresh_withdraw" tag. The bundle is ignored and any post
     * simply reloads the package list.
     */
    @Subscriber(tag = "refresh_withdraw")
    public void refresh(Bundle bundle) {
        refreshData();
    }

    private void initViews() {
        // In audit mode the watch-video block is hidden. showPackageListUpdate hides the event
        // area under the same condition.
        mGroupWatchVideo.setVisibility(UserManager.isAudit() ? View.GONE : View.VISIBLE);

        // Five columns for row one and four for row two, matching how showPackageListUpdate splits
        // the event entries: the first five, then the rest.
        mRvEventOne.setLayoutManager(new GridLayoutManager(this, 5));
        mRvEventTwo.setLayoutManager(new GridLayoutManager(this, 4));
        mRvNewer.setLayoutManager(new GridLayoutManager(this, 2));
        mRvNormal.setLayoutManager(new GridLayoutManager(this, 2));
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling and the
        // grids lay out at full height.
        mRvEventOne.setNestedScrollingEnabled(false);
        mRvEventTwo.setNestedScrollingEnabled(false);
        mRvNewer.setNestedScrollingEnabled(false);
        mRvNormal.setNestedScrollingEnabled(false);

        if (presenter != null) {
            // Its result comes back through showBanner.
            presenter.loadBanner();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(GoldBox goldBox) {
        // 倒计时
        cancelCountDown();
        // cool_time is an absolute epoch-millisecond timestamp, so the remaining time is its
        // distance from now. For example, cool_time = now + 90000 gives a 90 s countdown.
        // showGoldBox calls this only when cool_time is in the future, so the value is positive.
        long coolTime = goldBox.getCool_time() - System.currentTimeMillis();
        if (mTvWatchVideo != null) {
            // Grey fill and stroke while cooling down. The finish callback restores the gold
            // colours.
            mTvWatchVideo.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_FFCCCCCC));
            mTvWatchVideo.getDelegate().setStrokeColor(getResources().getColor(R.color.color_FFCCCCCC));
            countDownTimer = new CountDownTextTimer(mTvWatchVideo, coolTime, "金币冷却中 ", () -> {
                // Zeroing cool_time marks the box as past cooldown, in the same way showGoldBox
                // treats 0.
                goldBox.setCool_time(0L);
                if (mTvWatchVideo != null) {
                    mTvWatchVideo.setText("看视频赚更多金币");
                    mTvWatchVideo.getDelegate().setBackgroundColor(getResources().getColor(R.color.gold));
                    mTvWatchVideo.getDelegate().setStrokeColor(getResources().getColor(R.color.gold));
                }
            });
        }
        countDownTimer.start();
    }

    private void showRuleDialog() {
        CommonBottomDialog dialog = new CommonBottomDialog(this);
        dialog.setTitle(R.string.mine_withdraw_rule);
        // The rule text is an HTML string resource, parsed into styled text for the bottom dialog.
        dialog.setContent(Html.fromHtml(getString(R.string.mine_withdraw_rule_content)));
        dialog.show();
    }

    @Override
    public FragmentManager provideFragmentManager() {
        // Exposes the support fragment manager so the view contract's callers can show fragments
        // on this activity.
        return getSupportFragmentManager();
    }

    @Override
    public void showWithdrawPackages(List<WithdrawPackage> packages) {
        if (!CollectionUtils.isEmpty(packages)) {
            mTvNormal.setVisibility(View.VISIBLE);
            mRvNormal.setVisibility(View.VISIBLE);

            int position = 0;
            // The last clicked position is kept only while it fits the new list. Otherwise the
            // first package is selected.
            if (itemCount > 0 && selectedPosition < packages.size()) {
                position = selectedPosition;
            }

            // Example: after a click at position 3, a reloaded list of 5 keeps index 3, while a
            // list of 3 falls back to index 0.
            selectedPackage = packages.get(position);
            // The adapter receives this activity as its SelectedPackageProvider, which answers
            // with selectedPackage. A new adapter is built on every load instead of swapping the
            // data.
            WithdrawPackageAdapter adapter = new WithdrawPackageAdapter(packages, this);
            adapter.setOnItemClickListener(this);
            this.mRvNormal.setAdapter(adapter);
        } else {
            mTvNormal.setVisibility(View.GONE);
            mRvNormal.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setRightVisible(true)
                .setRightText("提现记录")
                .setRightClickListener(v -> {
                    // 提现记录
                    getAppConfig().getNavigator().openWithdrawList(this);
                });
    }

    @Override
    public WithdrawPackage getSelectedPackage() {
        // Returns whatever was assigned last, so it may come from the other grid or from the event
        // button rather than the grid that asks.
        return selectedPackage;
    }

    @OnClick(R.id.main_tv_withdraw_policy)
    public void onRuleClick() {
        showRuleDialog();
    }

    @OnClick(R.id.mine_tv_withdraw_watch_video)
    public void onWatchVideoClick() {
        if (presenter != null) {
            // Uses the "CashPage" tag, which showUnionAd matches to queue the reward and reload
            // the package list and gold box.
            presenter.getUnionAd("CashPage");
        }
    }

    public void refreshData() {
        if (presenter != null) {
            presenter.loadPackageList();
        }
    }

    @Override
    public void showWithdrawPackagesOld(List<WithdrawPackage> packages) {
        if (!CollectionUtils.isEmpty(packages)) {
            mTvNewer.setVisibility(View.VISIBLE);
            mRvNewer.setVisibility(View.VISIBLE);

            // Always takes the first item and overwrites selectedPackage. Whichever of the two
            // list callbacks runs later decides the initial selection.
            selectedPackage = packages.get(0);
            WithdrawPackageAdapter adapter = new WithdrawPackageAdapter(packages, this);
            adapter.setOnItemClickListener(this);
            this.mRvNewer.setAdapter(adapter);
        } else {
            mTvNewer.setVisibility(View.GONE);
            mRvNewer.setVisibility(View.GONE);
        }
    }

    public void resetBindPhone() {
        if (packageList != null) {
            // Clears the bind-phone flag on the cached snapshot, so the next showWithdrawPackage
            // passes false to the dialog without a reload.
            packageList.setWithdraw_bind_phone(false);
        }
    }

    public void showGuideAnimation() {
        if (mLavEventGuide != null) {
            if (mSvWithdraw != null) {
                // Scrolls back to the top before the animation is shown.
                mSvWithdraw.scrollTo(0, 0);
            }
            mLavEventGuide.setVisibility(View.VISIBLE);
            mLavEventGuide.playAnimation();
        }
    }

    public void hideGuideAnimation() {
        if (mLavEventGuide != null) {
            // INVISIBLE keeps the layout space. Rewinding to progress 0 makes the next
            // showGuideAnimation start from the first frame.
            mLavEventGuide.setVisibility(View.INVISIBLE);
            mLavEventGuide.setProgress(0f);
            mLavEventGuide.pauseAnimation();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules are built with this activity as their view. inject fills the base presenter
        // and accountBindPresenter.
        DaggerWithdrawComponentImpl.builder().appComponent(appComponent)
                .withdrawModule(new WithdrawModule(this))
                .accountBindModule(new AccountBindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showPackageListUpdate(PackageList packageList) {
        if (packageList != null) {
            // Cached for the event button and for showWithdrawPackage. A null snapshot leaves the
            // previous one and the UI untouched.
            this.packageList = packageList;

            // The remaining-days label shows only for a positive event status.
            mTvDay.setVisibility(packageList.getEvent_status() > 0 ? View.VISIBLE : View.GONE);
            mTvDay.setText(String.format("剩余：%s天", String.valueOf(packageList.getExpire_day())));
            List<WithdrawPackage> packages = packageList.getConfig_list();
            if (!CollectionUtils.isEmpty(packages) && !UserManager.isAudit()) {
                mClEvent.setVisibility(View.VISIBLE);
                int size = packages.size();
                List<WithdrawPackage> progressOne = new ArrayList<>();
                List<WithdrawPackage> progressTwo = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    // Indices 0 to 4 go to row one and index 5 onward to row two. For example, 9
                    // entries split 5 and 4, and 3 entries leave row two empty.
                    if (i > 4) {
                        progressTwo.add(packages.get(i));
                    } else {
                        progressOne.add(packages.get(i));
                    }
                }

                WithdrawEventAdapter progressOneAdapter = new WithdrawEventAdapter(progressOne);
                mRvEventOne.setAdapter(progressOneAdapter);

                // Row two is reversed before binding, and its adapter gets the extra true flag.
                // With 9 entries it lists entries 8, 7, 6, 5 in that order.
                Collections.reverse(progressTwo);
                WithdrawEventAdapter progressTwoAdapter = new WithdrawEventAdapter(progressTwo, true);
                mRvEventTwo.setAdapter(progressTwoAdapter);

                // The event button's text, colours and click action all depend on this status. It
                // is re-applied on every update.
                updateEventButton(packageList.getEvent_status());
            } else {
                mClEvent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBindStatus(int status) {
        // The dialog manager builds the invite result dialog from the status code, and it is shown
        // on this activity.
        ManagerHolder.getInstance().getDialogManager().toInviteDialog(status, true)
                .show(getSupportFragmentManager(), InviteSucDialogFrag.class.getSimpleName());
    }

    public void requestUnionAd(String adTag) {
        if (presenter != null) {
            // Any tag may be passed. showUnionAd handles only "CashPage" and "StartWithdrawal2".
            presenter.getUnionAd(adTag);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingReward > 0) {
            UserManager.showGoldToast(pendingReward);
            pendingReward = 0;
        }

        // The check waits 500 ms on a main-thread Handler and then confirms this activity is the
        // top one before reloading. Without that check, a resume seen too early would clear
        // awaitingReturn while another screen is still in front.
        new Handler().postDelayed(() -> {
            if (awaitingReturn && isTopActivity(this)) {
                awaitingReturn = false;
                if (presenter != null) {
                    presenter.loadPackageList();
                }
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so its finish callback cannot update the button
        // after the activity is gone.
        cancelCountDown();
        super.onDestroy();
    }

    private boolean isTopActivity(Activity activity) {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads the top activity of the most recent running task. Only the first entry is taken,
        // so the result depends on what the system returns for this caller.
        ComponentName componentName = (manager.getRunningTasks(1)).get(0).topActivity;
        // The comparison is a substring match: the top's fully qualified class name only has to
        // contain this class's simple name.
        return componentName.getClassName().contains(activity.getClass().getSimpleName());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views must be bound before initViews sets layout managers and requests the banner.
        initViews();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_withdraw_package;
    }

    @Override
    public void showPackageList(PackageList packageList) {
        if (packageList != null) {
            // The balance is also written into the stored user, so other screens reading
            // UserManager see the same money.
            userGold = packageList.getUser_gold();
            User user = UserManager.getUser();
            if (user != null) {
                user.setMoney(packageList.getUser_money());
                UserManager.saveUser(user);
            }

            // SpanUtils style calls apply to the span just appended, so only the "元" unit is drawn
            // at 14 dp and the amount keeps the default size.
            mTvGold.setText(new SpanUtils()
                    .append(String.valueOf(packageList.getUser_money()))
                    .append("元")
                    .setFontSize(14, true)
                    .create());
        }
    }

    /**
     * 整数金额不显示小数部分
     */
    private String formatMoney(double money) {
        // A whole amount prints with no decimals. For example, 5.0 → 500 % 100 = 0 → "5", while
        // 5.5 → 550 % 100 = 50 → "5.5". The cast truncates, so this applies only when the fraction
        // is exactly zero.
        if (money * 100 % 100 == 0) {
            return String.valueOf((int) money);
        }
        return String.valueOf(money);
    }

    @Override
    public void showWithdrawPackage(WithdrawPackage withdrawPackage) {
        if (withdrawPackage != null) {
            selectedPackage = withdrawPackage;
            WithdrawDialogParam param = new WithdrawDialogParam();
            param.setTask_num(withdrawPackage.getCurrent_value());
            // A max_value of 0 or less falls back to the current value. For example, current 3 and
            // max 0 gives 3/3.
            double maxValue = withdrawPackage.getMax_value() > 0 ? withdrawPackage.getMax_value() : withdrawPackage.getCurrent_value();
            param.setTask_max_num(maxValue);
            param.setContent(withdrawPackage.getTitle());
            param.setConfig_type(withdrawPackage.getConfig_type());
            // The defaults use String.valueOf, so 5.0 shows as "5.0". Only the event branch below
            // formats with formatMoney.
            param.setWithdraw_sum(String.valueOf(withdrawPackage.getMoney()));
            param.setWithdraw_tomorrow_sum(String.valueOf(withdrawPackage.getMoney()));

            // 活动提现包按当前进度取今日和明日金额
            if (packageList != null) {
                // An event package takes today's amount at event_current and tomorrow's at
                // event_current + 1, wrapping to the first entry past the end. For example, with 9
                // entries and event_current 8, today uses index 8 and tomorrow index 0. With
                // event_current 3, they use indices 3 and 4.
                if (withdrawPackage.getGroup_type() == 3) {
                    int eventCurrent = packageList.getEvent_current();
                    int nextReward = eventCurrent + 1;
                    if (!CollectionUtils.isEmpty(packageList.getConfig_list())) {
                        List<WithdrawPackage> packages = packageList.getConfig_list();
                        int size = packages.size();
                        if (size > eventCurrent) {
                            param.setWithdraw_sum(formatMoney(packages.get(eventCurrent).getMoney()));
                        }

                        if (size > nextReward) {
                            param.setWithdraw_tomorrow_sum(formatMoney(packages.get(nextReward).getMoney()));
                        } else {
                            param.setWithdraw_tomorrow_sum(formatMoney(packages.get(0).getMoney()));
                        }
                    }
                }

                // Both flags come from the cached snapshot, which resetBindPhone may have changed
                // locally.
                param.setIs_first_withdraw(packageList.isIs_first_withdraw());
                param.setWithdraw_bind_phone(packageList.isWithdraw_bind_phone());
            }

            if (withdrawDialog != null) {
                // The details update only a dialog opened earlier. If none exists, the built
                // parameters are dropped.
                withdrawDialog.updateParamAndPackage(param, withdrawPackage, 3);
            }
        }
    }

    @Override
    public void showBanner(Banner banner) {
        // The banner shows only with a non-empty id and an image that passes the URL check.
        // Otherwise the float is hidden and loses nothing else.
        if (banner != null && !TextUtils.isEmpty(banner.getId())
                && RegexUtils.isURL(banner.getImg())) {
            ImageLoader.loadImage(mIvFloat, banner.getImg(), R.drawable.def_bg_image);
            mIvFloat.setOnClickListener(view -> {
                if (!UserManager.isLoggedIn()) {
                    // Logged-out users are sent to login, and awaitingReturn stays false.
                    ManagerHolder.getInstance().getAdManager().toLoginDefault();
                } else {
                    // Marks the trip out so onResume reloads the package list when this screen is
                    // on top again.
                    awaitingReturn = true;
                    EventBus.post(6, banner);
                }
            });
            mIvFloat.setVisibility(View.VISIBLE);
        } else {
            mIvFloat.setVisibility(View.GONE);
        }
    }

    private void openWithdrawDialog(WithdrawDialogParam param) {
        // Builds a type 3 dialog and keeps it so showWithdrawPackage can fill in the amounts
        // later. Each call replaces the reference.
        withdrawDialog =
                ManagerHolder.getInstance().getPayManager().getCommonWithdrawDialogWithPackage(3, param, null);
        // Shown allowing state loss, tagged with this class's simple name.
        withdrawDialog.showAllowingStateLoss(getSupportFragmentManager(), WithdrawActivity.class.getSimpleName());
    }

    @Override
    public void showGoldBox(GoldBox goldBox) {
        if (goldBox != null) {
            reward = goldBox.getReward();
            int currentTimes = goldBox.getCurrent_times();
            int maxTimes = goldBox.getMax_times();

            // The bar's max is set before progress, so a count up to max_times is not clamped by
            // the previous max.
            mPbWatchVideo.setMax(maxTimes);
            mPbWatchVideo.setProgress(currentTimes);
            mTvWatchVideoProgress.setText(String.format("%s/%s", String.valueOf(currentTimes), String.valueOf(maxTimes)));

            boolean isMaxTime = goldBox.getIs_max() == 1;
            // Cooldown counts as passed when cool_time is 0 or already in the past.
            boolean isPass = goldBox.getCool_time() == 0 || goldBox.getCool_time() < System.currentTimeMillis();

            if (isMaxTime) {
                if (mTvWatchVideo != null) {
                    mTvWatchVideo.setEnabled(false);
                    // After the daily limit, the button is disabled, reads "明日再来" and is greyed.
                    // This takes priority over the cooldown.
                    mTvWatchVideo.setText("明日再来");
                    mTvWatchVideo.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_FFCCCCCC));
                    mTvWatchVideo.getDelegate().setStrokeColor(getResources().getColor(R.color.color_FFCCCCCC));
                }
            } else {
                if (mTvWatchVideo != null) {
                    // Under the limit, the button is enabled only once the cooldown has passed.
                    mTvWatchVideo.setEnabled(isPass);
                }
            }

            // At the limit or past the cooldown, no timer runs. Otherwise the countdown starts
            // from the remaining time.
            if (isMaxTime || isPass) {
                // 取消冷却
                cancelCountDown();
            } else {
                // 进行冷却
                startCountDown(goldBox);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks within 500 ms of the last valid one are dropped, so the dialog is not opened
        // twice.
        if (!ClickUtils.isValidClick(500)) {
            return;
        }
        if (adapter instanceof WithdrawPackageAdapter) {
            WithdrawPackageAdapter withdrawAdapter = (WithdrawPackageAdapter) adapter;
            selectedPackage = withdrawAdapter.getItem(position);
            selectedPosition = position;
            itemCount = withdrawAdapter.getData().size();
            WithdrawDialogParam param = new WithdrawDialogParam();
            if (selectedPackage != null && packageList != null) {
                // For group 1 with a positive max_money, the balance must cover max_money.
                // Otherwise it must cover money. For example, money 0.3 and max_money 20 requires
                // a balance of 20.
                double money = selectedPackage.getGroup_type() == 1
                        && selectedPackage.getMax_money() > 0 ? selectedPackage.getMax_money() : selectedPackage.getMoney();
                if (packageList.getUser_money() >= money) {
                    if (presenter != null) {
                        // The details request goes out before the dialog opens. Its answer arrives
                        // in showWithdrawPackage, which updates this dialog.
                        presenter.loadWithdrawPackage(selectedPackage.getId());
                    }
                    param.setContent(selectedPackage.getTitle());
                    openWithdrawDialog(param);
                } else {
                    param.setContent("余额不足");
                    // A short balance opens a type 0 dialog saying the balance is too low, and
                    // nothing is requested.
                    ManagerHolder.getInstance().getPayManager().getCommonWithdrawDialogWithPackage(0, param, null)
                            .showAllowingStateLoss(getSupportFragmentManager(), WithdrawActivity.class.getSimpleName());
                }
            }
        }
    }

    /**
     * Status 1 allows withdrawing, 2 means today's withdraw is done, and any other value offers to
     * open the event. Each branch sets the text, the colours and, below, the click action.
     */
    public void updateEventButton(int eventStatus) {
        if (eventStatus == 1) {
            // 1、可以提现
            mTvEventOpen.setText("立即秒提现");
            mTvEventOpen.setTextColor(getResources().getColor(R.color.white));
            mTvEventOpen.setBackground(getResources().getDrawable(R.drawable.bg_item_round_gradient_ffff3968));
        } else if (eventStatus == 2) {
            // 2、提醒
            if (packageList != null) {
                String money = formatMoney(packageList.getEvent_today_withdraw_money());
                // The reminder wording appears only when the app's notifications are enabled.
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    mTvEventOpen.setText(String.format("已提现%s元，明日提醒我继续提现", money));
                } else {
                    mTvEventOpen.setText(String.format("已提现%s元", money));
                }
            }
            mTvEventOpen.setTextColor(getResources().getColor(R.color.color_FFDB7C00));
            mTvEventOpen.setBackground(getResources().getDrawable(R.drawable.bg_item_round_gradient_fff4bc24));
        } else {
            // 其他：开启活动
            if (packageList != null) {
                // Without a snapshot, the text is left as it was and only the colours change.
                mTvEventOpen.setText("开启专属活动提现");
            }
            mTvEventOpen.setTextColor(getResources().getColor(R.color.white));
            mTvEventOpen.setBackground(getResources().getDrawable(R.drawable.bg_item_round_gradient_ffff3968));
        }

        if (packageList != null) {
            // Summary line: days already completed and today's event amount, formatted without
            // trailing ".0".
            String money = formatMoney(packageList.getEvent_today_withdraw_money());
            mTvRemind.setText(String.format("已成功提现%s天，今日可提现%s元", String.valueOf(packageList.getEvent_finish_times()), money));
        }


        // The listener captures eventStatus, so each call replaces the click action to match the
        // latest status.
        mTvEventOpen.setOnClickListener(view -> {
            hideGuideAnimation();
            if (eventStatus == 1) {
                // 1、可以提现
                if (ClickUtils.isValidClick(500)) {
                    if (packageList != null) {
                        // Picks the package at event_current, the same index showWithdrawPackage
                        // uses for today's amount. Here the balance is compared with money only,
                        // with no max_money rule.
                        int currentTime = packageList.getEvent_current();
                        if (!CollectionUtils.isEmpty(packageList.getConfig_list())) {
                            List<WithdrawPackage> packages = packageList.getConfig_list();
                            if (packages.size() > currentTime) {
                                selectedPackage = packages.get(currentTime);
                                WithdrawDialogParam param = new WithdrawDialogParam();

                                if (selectedPackage != null && packageList != null) {
                                    if (packageList.getUser_money() >= selectedPackage.getMoney()) {
                                        if (presenter != null) {
                                            presenter.loadWithdrawPackage(selectedPackage.getId());
                                        }
                                        param.setContent(selectedPackage.getTitle());
                                        openWithdrawDialog(param);
                                    } else {
                                        param.setContent("余额不足");
                                        ManagerHolder.getInstance().getPayManager().getCommonWithdrawDialogWithPackage(0, param, null)
                                                .showAllowingStateLoss(getSupportFragmentManager(), WithdrawActivity.class.getSimpleName());
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (eventStatus == 2) {
                // 2、提醒
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    try {
                        Intent localIntent = new Intent();
                        // 判断系统版本
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            localIntent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                        }
                        localIntent.putExtra("app_package", getPackageName());
                        localIntent.putExtra("app_uid", getApplicationInfo().uid);
                        // Below O the intent has only extras and no action, so no activity matches
                        // it. startActivity throws ActivityNotFoundException, and the catch opens
                        // the app details page.
                        startActivity(localIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 出现异常则跳转到应用设置界面
                        Intent intent = new Intent();
                        //下面这种方案是直接跳转到当前应用的设置界面。
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package:" URI targets this app's own details screen.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            } else {
                // 开启活动
                if (packageList != null) {
                    List<WithdrawPackage> packages = packageList.getConfig_list();
                    if (!CollectionUtils.isEmpty(packages)) {
                        // Adds up money over all event entries. For example, entries of 1, 2 and 3
                        // give 6.0, which is passed to the days dialog along with 1 and 15.
                        double money = 0;
                        int size = packages.size();
                        for (int i = 0; i < size; i++) {
                            money += packages.get(i).getMoney();
                        }

                        ManagerHolder.getInstance().getPayManager().getCommonWithdrawDialogForDays(1, 15, money)
                                .showAllowingStateLoss(getSupportFragmentManager(), WithdrawActivity.class.getSimpleName());
                    }
                }
            }
        });
    }

    @Override
    public void showUnionAd(String type, UnionAd unionAd) {
        if (unionAd != null) {
            if ("CashPage".equals(type)) {
                // A synchronous ad (isAsyn 0) reports its own reward. Otherwise the gold box's
                // per-video reward is used. Either way the toast waits for onResume.
                pendingReward = unionAd.getIsAsyn() == 0 ? unionAd.getReward() : reward;
                if (presenter != null) {
                    presenter.loadPackageList();
                    presenter.loadGoldBox();
                }
            } else if ("StartWithdrawal2".equals(type)) {
                // This local reward shadows the field. Only a positive reward triggers a package
                // reload.
                int reward = unionAd.getReward();
                if (reward > 0) {
                    refreshData();
                }
            }
        }
    }
}
