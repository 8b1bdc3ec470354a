/*
 * Shows a task center as one list of header, banner, game-center and task-section rows, and
 * updates those rows in place when presenter callbacks arrive, followed by notifyDataSetChanged.
 * Taps on row children go to onItemChildClick, which opens wallet pages, shows the sign dialog,
 * posts banners on the event bus, asks the presenter for rewards, or requests an ad from
 * codePresenter with a placement name. The ad outcome comes back through showAd, which stores a
 * coin amount in pendingReward; onResume then shows it through flushPendingReward and clears it.
 * The download state of app-install tasks is copied from DownloadRecordDb into the list when data
 * arrives, on resume and when the fragment is unhidden. The first refresh is deferred until begin
 * has run and the fragment is visible.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.bean.AppDetails;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.BannerList;
import com.bradabex.hongbao.bean.CurrendReward;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.bean.TaskHeader;
import com.bradabex.hongbao.bean.TaskList;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract2.TaskCenter;
import com.bradabex.hongbao.di.component.TaskComponentImpl;
import com.bradabex.hongbao.di.provider.TaskBannerModule;
import com.bradabex.hongbao.main.adapter.CountdownHelper;
import com.bradabex.hongbao.main.adapter.GameCenterBinder;
import com.bradabex.hongbao.main.adapter.TaskBannerBinder;
import com.bradabex.hongbao.main.adapter.TaskHeaderAdapter;
import com.bradabex.hongbao.main.adapter.TaskSectionAdapter;
import com.bradabex.hongbao.task.downapk.contract.HomepageContract;
import com.bradabex.hongbao.task.downapk.di.module.StealMoneyModule;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.model.bean.GameCenter;
import com.bradabex.hongbao.module.main.model.bean.Sign;
import com.bradabex.hongbao.module.main.model.bean.SignDay;
import com.bradabex.hongbao.module.main.presenter.FeedAppDownloadFragmentMembersInjector;
import com.bradabex.hongbao.module.main.presenter.TaskPresenter;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.dialog.NovicesRewardDialog;
import com.bradabex.hongbao.module.main.ui.dialog.TaskSignDialog;
import com.bradabex.hongbao.module.task.presenter.StealMoneyPresenter;
import com.bradabex.hongbao.module.union.model.PopupNames;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.util.DownloadHelper;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.util.SharedPrefsCache;
import com.bradabex.hongbao.download.db.DownloadRecordDb;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Implements several view contracts, so the presenters built in setupFragmentComponent call back
 * into this fragment. The list items are plain Objects, and each method tells them apart with
 * instanceof checks.
 */
public class TaskFragment extends BaseListFragment<Object, TaskPresenter> implements
        TaskCenter.TaskCenterView, BaseQuickAdapter.OnItemChildClickListener, UnionAdContract.UnionAdView,
        HomepageContract.View2, FeedAppDownloadFragmentMembersInjector {

    @BindDimen(R.dimen.main_task_load_ad)
    int mDpAdBottom;
    /**
     * Floating image at the edge of the list. showBanner shows it, binds its image and click, or
     * hides it.
     */
    @BindView(R.id.main_iv_task_float)
    ImageView mIvFloat;

    /**
     * Injected in setupFragmentComponent. Every ad request in this class goes through it with a
     * placement name such as SignDouble, CountdownBox or TaskDouble, and showAd later compares the
     * same name.
     */
    @Inject
    CodePresenter   codePresenter;
    @Inject
    StealMoneyPresenter stealMoneyPresenter;

    /**
     * Set from both setUserVisibleHint and onHiddenChanged. It is one of the three gates checked
     * in loadIfVisible.
     */
    protected boolean  userVisible;
    /**
     * Once true, loadIfVisible no longer triggers a refresh, so the deferred first load runs a
     * single time.
     */
    protected boolean  refreshDone;
    /**
     * Becomes true at the end of begin's setup, so loadIfVisible cannot refresh before the
     * recycler view is configured.
     */
    private   boolean  begun;
    /**
     * The last task with app details sent through sendTaskBanner. injectMembers reports its id to
     * the presenter as finished.
     */
    private   Task     downloadTask;
    /**
     * Copied from setData. While it is false, syncDownloadState and refreshIfTaskTab do nothing.
     */
    private   boolean  hasMore;
    /**
     * When true, syncDownloadState pauses every download before it copies the stored state. When
     * false, that pause is skipped once and the flag is set back to true.
     */
    private   boolean  pauseAllOnSync = true;
    public    boolean  hasData        = true;
    /**
     * Cleared by setPlayAdFinish(false) before each ad request and set again by showAd. onResume
     * skips its refresh while the flag is false, then resets it to true.
     */
    private   boolean  refreshOnResume = true;
    /**
     * Kept from getAdapter so other methods can reach its downAdapter and its animation switches.
     */
    private   TaskSectionAdapter sectionAdapter;

    /**
     * Coin amount captured before an ad request. showAd falls back to it when the ad result is
     * asynchronous or carries no positive reward.
     */
    private int pendingRewardAmount;
    /**
     * Amount waiting to be shown. flushPendingReward displays it on the next resume and then
     * resets it to zero.
     */
    private int pendingReward;
    /**
     * Id of the last task whose button passed the click filter. A TaskDouble ad result marks this
     * task as claimed.
     */
    private String currentTaskId;

    /**
     * Last flag received on refresh_daily_task_anim. setData reuses it so that a reloaded list
     * scrolls to the daily task again.
     */
    private boolean dailyAnimEnabled;
    /**
     * Set when scrollToPosition targets a row that is not laid out yet. The scroll listener added
     * in begin finishes the alignment once scrolling is idle.
     */
    private boolean scrollPending;
    private int scrollTarget;

    /**
     * Claims each download task whose package name is set, whose download is finished, whose
     * progress is 1 and whose app is installed on the device. onResume calls it, so a return from
     * the system installer leads to a claim.
     */
    private void checkInstalledApps() {
        List<Object> items = adapter.getData();
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            Object item = items.get(i);
            if (item instanceof TaskList) {
                TaskList taskList = (TaskList) item;
                List<Task> downTasks = new ArrayList<>();
                // A TaskList without download tasks leaves the list empty, so count is zero and
                // the inner loop is skipped.
                if (!CollectionUtils.isEmpty(taskList.getDown())) {
                    downTasks = taskList.getDown();
                }
                int count = downTasks.size();
                if (count > 0) {
                    for (int k = 0; k < count; k++) {
                        // All conditions must hold for the claim. The package name is checked
                        // first because the install check needs it.
                        if (!TextUtils.isEmpty(downTasks.get(k).getApp_pack_name())
                                && downTasks.get(k).isDownload_finish()
                                && downTasks.get(k).getProgress() == 1
                                && DownloadHelper.isAppInstalled(getActivity(),
                                downTasks.get(k).getApp_pack_name())
                                && adapter != null
                                && mPresenter != null){
                            ((TaskPresenter) mPresenter).claimTask(
                                    downTasks.get(k),
                                    downTasks.get(k).getCheck_type());
                        }
                    }
                }
            }
        }
    }

    /**
     * In audit mode a gold toast replaces the reward dialog. Otherwise the dialog is tagged with
     * WalkFragment's simple name on the child fragment manager.
     */
    private void showPendingReward() {
        if (UserManager.isAudit()) {
            UserManager.showGoldToast(pendingReward);
        } else {
            ManagerHolder
                    .getInstance()
                    .getDialogManager()
                    .toWalkRewardDouble("恭喜获得奖励", pendingReward, "BlackPopup", null, null, 0)
                    .show(getChildFragmentManager(), WalkFragment.class.getSimpleName());
        }
    }

    /**
     * A zero amount shows nothing. Clearing the field after showing keeps the next resume from
     * showing the same reward again.
     */
    private void flushPendingReward() {
        if (pendingReward > 0) {
            showPendingReward();
            pendingReward = 0;
        }
    }

    /**
     * Copies the task's id, title, jump page, link URL and reward into a Banner and posts it on
     * event bus tag 6. When the task has app details, this fragment is set as their download
     * listener, the task is kept in downloadTask, and the task is stored in DownloadRecordDb for
     * the current user, so syncDownloadState can later match it by package name.
     */
    private void sendTaskBanner(Task task) {
        Banner banner = new Banner();
        banner.setId(task.getId());
        banner.setTitle(task.getTitle());
        banner.setJump_page(task.getJump_page());
        // The task's link URL becomes the banner's jump URL.
        banner.setJump_url(task.getLink_url());
        banner.setGold(task.getReward());
        AppDetails appDetails = task.getApp();
        if (appDetails != null) {
            appDetails.setOnDownloadListener(this);
            downloadTask = task;
            banner.setApp(appDetails);
            DownloadRecordDb.getInstance(getContext()).insertTask(task,
                    UserManager.getUserId());
        }
        EventBus.post(6, banner);
    }

    // Scrolls to the entry after the stored daily task index once the list is laid out.
    private void postDailyScroll(boolean enableFlag) {
        // Posting to the view's queue delays the scroll until after layout. For example, a stored
        // index of 3 scrolls to position 4. Nothing happens when the flag is false or the view is
        // gone.
        if (enableFlag && recyclerView != null) {
            recyclerView.post(() ->
                    scrollToPosition(SharedPrefsCache.getInstance().getDailyTaskIndex() + 1));
        }
    }

    // Extra parameter fragment carrying the task id to the ad request.
    private String missionParam(String id) {
        // An id of 12 yields "mission_id":"12", with a trailing comma, ready to be placed in front
        // of further JSON members.
        return "\"mission_id\":\"" + id + "\",";
    }

    // Copies the stored download state onto the matching download tasks of the list.
    private void syncDownloadState(boolean checkInstall) {
        // Does nothing until the adapter exists and setData has reported more data.
        if (adapter != null) {
            if (hasMore) {
                List<Object> items = adapter.getData();
                // Reads the stored records for the current user. These records are the source of
                // the state copied below.
                List<Task> dbTasks = DownloadRecordDb.getInstance(getActivity())
                        .queryTasks(UserManager.getUserId());
                // setData sets the flag to false so that its own sync does not pause running
                // downloads. The else branch then restores true for later syncs.
                if (pauseAllOnSync) {
                    DownloadHelper.pauseAll();
                } else {
                    pauseAllOnSync = true;
                }
                int itemCount = items.size();
                for (int i = 0; i < itemCount; i++) {
                    Object item = items.get(i);
                    if (item instanceof TaskList) {
                        TaskList taskList = (TaskList) item;
                        List<Task> downTasks = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(taskList.getDown())) {
                            downTasks = taskList.getDown();
                        }
                        int count = downTasks.size();
                        // Matching needs both the list's download tasks and the stored records. If
                        // either is empty, this TaskList is left unchanged.
                        if (count > 0 && !CollectionUtils.isEmpty(dbTasks)) {
                            // For each stored record with a package name, the first list task with
                            // the same package name receives its download id, progress, finished
                            // flag, install path and task progress. The inner loop then breaks.
                            for (int k = 0; k < dbTasks.size(); k++) {
                                if (!TextUtils.isEmpty(dbTasks.get(k).getApp_pack_name())) {
                                    for (int j = 0; j < count; j++) {
                                        if (downTasks.get(j).getApp_pack_name().equals(
                                                dbTasks.get(k).getApp_pack_name())) {
                                            // When called from setData, the download flag on the
                                            // stored record object is cleared before copying, so
                                            // the list task receives false.
                                            if (checkInstall) {
                                                dbTasks.get(k).setDownload(false);
                                            }
                                            downTasks.get(j).setDownload(
                                                    dbTasks.get(k).isDownload());
                                            downTasks.get(j).setDownload_id(
                                                    dbTasks.get(k).getDownload_id());
                                            downTasks.get(j).setDownload_progress_max(
                                                    dbTasks.get(k).getDownload_progress_max());
                                            downTasks.get(j).setDownload_progress(
                                                    dbTasks.get(k).getDownload_progress());
                                            downTasks.get(j).setDownload_finish(
                                                    dbTasks.get(k).isDownload_finish());
                                            downTasks.get(j).setInstall_path(
                                                    dbTasks.get(k).getInstall_path());
                                            downTasks.get(j).setProgress(
                                                    dbTasks.get(k).getProgress());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only the nested download adapter is notified here. setData notifies the outer
                // adapter itself.
                if (sectionAdapter != null && sectionAdapter.downAdapter != null) {
                    sectionAdapter.downAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Refreshes only when more data was reported and the host MainActivity reports tab index 2.
     */
    public void refreshIfTaskTab() {
        if (hasMore && getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).getCurrentTabIndex() == 2) {
                onRefresh();
            }
        }
    }

    /**
     * Requires visibility, a finished begin and no earlier deferred refresh. The first call that
     * meets all three refreshes and sets refreshDone.
     */
    public void loadIfVisible() {
        if (userVisible && begun && !refreshDone) {
            onRefresh();
            refreshDone = true;
        }
    }

    /**
     * Registers the row delegates for header, banner, game center and task sections, in that
     * order. The section delegate is also kept in sectionAdapter. Child clicks from every row type
     * are routed to onItemChildClick.
     */
    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.addDelegate(new TaskHeaderAdapter(this));
        multiTypeAdapter.addDelegate(new TaskBannerBinder());
        multiTypeAdapter.addDelegate(new GameCenterBinder(this));
        sectionAdapter = new TaskSectionAdapter(this);
        multiTypeAdapter.addDelegate(sectionAdapter);
        multiTypeAdapter.setOnItemChildClickListener(this);

        return multiTypeAdapter;
    }

    @Override
    public void begin() {
        // Turns off pull-to-refresh and item change animations, and shows the loading layout as
        // the empty view until data arrives.
        setRefreshEnabled(false);
        recyclerView.setItemAnimator(null);
        adapter.setEmptyView(R.layout.main_view_task_loading, recyclerView);
        // Marks setup as done before loadIfVisible, because loadIfVisible checks this flag.
        begun = true;
        loadIfVisible();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // When a scroll toward an off-screen target stops, scrollToPosition runs again. By
                // then the target is laid out and its top can be aligned.
                if (scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollPending = false;
                    scrollToPosition(scrollTarget);
                }
            }
        });
    }

    /**
     * Always asks the presenter to reload the game center. A non-empty message is parsed as an
     * integer reward and shown without the double option; a message that is not a number makes
     * Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void showTaskMessage(String message) {
        if (mPresenter != null) {
            ((TaskPresenter) mPresenter).loadGameCenter();
        }
        if (!TextUtils.isEmpty(message)) {
            this.showTaskState(Integer.parseInt(message), false, "");
        }
    }

    /**
     * Builds the novice result dialog with the given count. Its button logs an analytics event and
     * dismisses the dialog. The dialog is shown on the parent fragment's child manager, and only
     * when a parent fragment exists.
     */
    @Override
    public void showCount(int count) {
        NovicesRewardDialog dialog = getAppConfig().getDialogManager()
                .toNovicesResult(count, 0.0F);
        dialog.setOpenListener(view -> {
            MobclickAgent.onEvent(getContext(), "Um_Event_Novices_Reward_Click");
            dialog.dismiss();
        });
        if (getParentFragment() != null) {
            dialog.showDialog(getParentFragment().getChildFragmentManager());
        }
    }

    /**
     * Shared stop flag between an inner search and the outer loop over rows. The inner search sets
     * it, and the outer loop clears it before breaking, so the next method starts from false.
     */
    private boolean itemUpdated;

    /**
     * Finds the first download task with the given id and a package name. Its progress is set to 2
     * both in the list and in DownloadRecordDb, matched by package name. The whole list is redrawn
     * even when nothing matched.
     */
    @Override
    public void showTitle(String id) {
        List<Object> items = adapter.getData();
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            Object item = items.get(i);
            if (item instanceof TaskList) {
                TaskList taskList = (TaskList) item;
                List<Task> downTasks = new ArrayList<>();
                if (!CollectionUtils.isEmpty(taskList.getDown())) {
                    downTasks = taskList.getDown();
                }
                int count = downTasks.size();
                if (count > 0) {
                    for (int k = 0; k < count; k++) {
                        if (downTasks.get(k).getId().equals(id)) {
                            if (!TextUtils.isEmpty(downTasks.get(k).getApp_pack_name())) {
                                downTasks.get(k).setProgress(2);
                                DownloadRecordDb.getInstance(getActivity())
                                        .updateProgress(2,
                                                downTasks.get(k).getApp_pack_name());
                                itemUpdated = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (itemUpdated) {
                itemUpdated = false;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the first newer task with the given id and no package name. The loop breaks right
     * after the removal, so no index past the shrunken list is read.
     */
    public void removeNewerTask(String id) {
        List<Object> items = adapter.getData();
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            Object item = items.get(i);
            if (item instanceof TaskList) {
                TaskList taskList = (TaskList) item;
                List<Task> newTasks = new ArrayList<>();
                if (!CollectionUtils.isEmpty(taskList.getNewer())) {
                    newTasks = taskList.getNewer();
                }
                int count = newTasks.size();
                if (count > 0) {
                    for (int k = 0; k < count; k++) {
                        if (newTasks.get(k).getId().equals(id)) {
                            if (TextUtils.isEmpty(newTasks.get(k).getApp_pack_name())) {
                                newTasks.remove(newTasks.get(k));
                                itemUpdated = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (itemUpdated) {
                itemUpdated = false;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Pauses every download before the fragment is torn down.
        DownloadHelper.pauseAll();
        super.onDestroy();
    }

    /**
     * Leaves the empty view as it is. The only empty view set in this class is the loading layout
     * from begin.
     */
    @Override
    public void setEmptyView(EmptyView view) {
    }

    /**
     * Covers hosts that show and hide the fragment instead of paging it. Each time it is shown
     * again, a full pause and resync of download state runs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        userVisible = !hidden;
        loadIfVisible();
        if (!hidden) {
            pauseAllOnSync = true;
            syncDownloadState(false);
        }
    }

    /**
     * The order matters. A reward earned during an ad is shown first, then stored download state
     * is copied, then installed apps are claimed, and only then is the list refreshed, unless an
     * ad request was not followed by showAd.
     */
    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        flushPendingReward();
        syncDownloadState(false);
        checkInstalledApps();
        if (refreshOnResume) {
            refreshIfTaskTab();
        }
        refreshOnResume = true;
    }

    /**
     * Event-bus refresh on the refresh_main_child tag. The bundle is not read.
     */
    @Subscriber(tag = "refresh_main_child")
    public void refresh(Bundle bundle) {
        onRefresh();
    }

    /**
     * Returning false leaves the first load to loadIfVisible.
     */
    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }

    /**
     * Receives the task_play_ad event and also serves as the direct setter used around ad
     * requests.
     */
    @Subscriber(tag = "task_play_ad")
    public void setPlayAdFinish(boolean isFinish) {
        refreshOnResume = isFinish;
    }

    /**
     * A false value from on_downapk_finish makes the next syncDownloadState skip pausing
     * downloads.
     */
    @Subscriber(tag = "on_downapk_finish")
    public void setResume(boolean flag) {
        pauseAllOnSync = flag;
    }

    /**
     * Covers paging hosts that report visibility through this hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        loadIfVisible();
    }

    /**
     * Ignored until getAdapter has created sectionAdapter. The flag drives both animation
     * switches, is stored for setData, and, when true, scrolls to the daily task.
     */
    @Subscriber(tag = "refresh_daily_task_anim")
    public void updateDailyTaskAnim(boolean enableFlag) {
        if (sectionAdapter != null) {
            sectionAdapter.setAnimPending(enableFlag);
            sectionAdapter.setPulseAnimation(enableFlag);
            dailyAnimEnabled = enableFlag;
            postDailyScroll(enableFlag);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Every child click requires a logged-in user; otherwise the default login screen opens.
        if (!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return;
        }

        switch (view.getId()) {
            // The three banner views map to entries 0, 1 and 2 of the row's banner list. Each
            // entry is posted only when the list is long enough.
            case R.id.main_iv_task_banner_one:
                if (this.adapter != null && this.adapter.getItem(position) != null) {
                    BannerList bannerList = (BannerList) this.adapter.getItem(position);
                    // 跳转任务
                    if (bannerList != null && !CollectionUtils.isEmpty(bannerList.getBannerList())) {
                        EventBus.post(6, bannerList.getBannerList().get(0));
                    }
                }
                break;
            case R.id.main_iv_task_banner_two:
                if (this.adapter != null && this.adapter.getItem(position) != null) {
                    BannerList bannerList = (BannerList) this.adapter.getItem(position);
                    // 跳转任务
                    if (bannerList != null && !CollectionUtils.isEmpty(bannerList.getBannerList())
                            && bannerList.getBannerList().size() > 1) {
                        EventBus.post(6, bannerList.getBannerList().get(1));
                    }
                }
                break;
            case R.id.main_iv_task_banner_three:
                if (this.adapter != null && this.adapter.getItem(position) != null) {
                    BannerList bannerList = (BannerList) this.adapter.getItem(position);
                    // 跳转任务
                    if (bannerList != null && !CollectionUtils.isEmpty(bannerList.getBannerList())
                            && bannerList.getBannerList().size() > 2) {
                        EventBus.post(6, bannerList.getBannerList().get(2));
                    }
                }
                break;
            // When the sign data offers a video and the app is not in audit mode, today's gold is
            // kept as the fallback and a SignDouble ad is requested. If today's info is missing,
            // nothing happens. Otherwise the sign dialog opens.
            case R.id.main_iv_task_sign_in:
                TaskHeader header = (TaskHeader) this.adapter.getItem(position);
                if (header.mSign.showVideo() && !UserManager.isAudit()) {
                    SignDay todaySign = header.mSign.getTodayInfo();
                    if (todaySign != null) {
                        pendingRewardAmount = todaySign.getGold();
                        setPlayAdFinish(false);
                        codePresenter.loadUnionAd(getActivity(), "SignDouble");
                    }
                } else {
                    showSign(header.mSign);
                }
                break;
            case R.id.main_lav_sign_days_video:
                // The adapter here is the click's parameter, which shadows the field. The clicked
                // item is read as a SignDay.
                pendingRewardAmount = ((SignDay)adapter.getItem(position)).getGold();
                setPlayAdFinish(false);
                codePresenter.loadUnionAd(getActivity(), "SignDouble");
                break;
            case R.id.main_lav_task_treasure_chest_reward:
                TaskHeader taskHeader = (TaskHeader) this.adapter.getItem(position);
                // The chest reward ad is requested only when the header reports the box as
                // finished.
                if (taskHeader.isBoxFinish()) {
                    pendingRewardAmount = taskHeader.mGoldBox.getReward();
                    setPlayAdFinish(false);
                    codePresenter.loadUnionAd(getActivity(), "CountdownBox");
                }
                break;
            case R.id.main_tv_task_balance:
            case R.id.main_tv_task_cash:
                ManagerHolder.getInstance().getPayManager().openMyWallet(getActivity(), 1, 0);
                break;
            case R.id.main_tv_task_gold:
            case R.id.main_tv_task_today_gold:
                ManagerHolder.getInstance().getPayManager().openMyWallet(getActivity(), 0, 0);
                break;
            case R.id.main_tv_task_item_button_daily:
            case R.id.main_tv_task_item_button_normal:
                // The adapter in this branch is also the click parameter. ClickUtils.isValidClick
                // filters out repeated taps before anything is recorded.
                if (adapter != null && adapter.getItem(position) != null) {
                    Task task = (Task) adapter.getItem(position);
                    if (task == null) {
                        return;
                    }
                    if (ClickUtils.isValidClick()) {
                        currentTaskId = task.getId();
                        UmengTracker.getInstance().onTaskClick(task.getId());
                        boolean isAd = task.getJump_page() == 15;
                        String pageUrl = task.getLink_url();
                        // Progress 1 with id 25 goes to calendar sign-in. With jump page 15 it
                        // requests an ad named by the task's link URL. In all other cases the task
                        // is sent as a banner.
                        if (task.getProgress() == 1) {
                            if ("25".equals(task.getId())) {
                                UserManager.requestCalendarSignIn(getContext(), true);
                            } else if (isAd) {
                                // For a SignDouble placement, the fallback amount is today's gold
                                // taken from the first TaskHeader row in the data.
                                if ("SignDouble".equals(pageUrl)) {
                                    List<Object> data = this.adapter.getData();
                                    for (int i = 0, size = data.size(); i < size; i++) {
                                        Object item = data.get(i);
                                        if (item instanceof TaskHeader) {
                                            SignDay today = ((TaskHeader) item).mSign.getTodayInfo();
                                            if (today != null) {
                                                pendingRewardAmount = today.getGold();
                                            }
                                            break;
                                        }
                                    }
                                }
                                setPlayAdFinish(false);
                                codePresenter.loadUnionAdWithCode(getActivity(), pageUrl,
                                        missionParam(task.getId()));
                            } else {
                                sendTaskBanner(task);
                            }
                        } else if (task.getProgress() == 2) {
                            if (isAd) {
                                setPlayAdFinish(false);
                                codePresenter.loadUnionAdWithCode(getActivity(), pageUrl,
                                        missionParam(task.getId()));
                            } else {
                                if (mPresenter != null) {
                                    ((TaskPresenter) mPresenter).receiveTaskReward(task, adapter);
                                }
                            }
                        } else if (task.getProgress() == 4) {
                            setPlayAdFinish(false);
                            codePresenter.loadUnionAdWithCode(getActivity(), "TaskDouble",
                                    missionParam(task.getId()));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Each module receives this fragment as its view. inject fills codePresenter and
        // stealMoneyPresenter, so they are usable only after this call.
        TaskComponentImpl.builder()
                .setAppComponent(appComponent)
                .taskBannerModule(new TaskBannerModule(this))
                .unionAdModule(new UnionAdModule(this))
                .stealMoneyModule(new StealMoneyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // The layout is not attached here; the container is given only for layout parameters.
        return inflater.inflate(R.layout.main_fragment_task, container, false);
    }

    @Override
    public void setData(@Nullable List<Object> data, boolean hasMore) {
        // The countdown is cancelled before the base class replaces the data, so no timer keeps
        // running against old rows.
        hasData = true;
        this.hasMore = hasMore;
        CountdownHelper.cancelCountdown();
        super.setData(data, hasMore);
        TaskHeaderAdapter.setAnimationPending(true);
        // Setting the flag to false lets this sync skip pausing downloads. If hasMore is false,
        // the sync returns early and the flag stays false until the next sync.
        pauseAllOnSync = false;
        // Passing true clears the download flag on matched tasks while the rest of the stored
        // state is copied.
        syncDownloadState(true);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Repeats the daily scroll whenever the last animation event enabled it.
        postDailyScroll(dailyAnimEnabled);
    }

    /**
     * Example with visible rows 5 to 12: target 3 lies above, so the list smooth-scrolls to it.
     * Target 8 is visible, so the list scrolls by the top of child 3 to align it. Target 20 lies
     * below, so the list scrolls toward it and sets a pending alignment.
     */
    private void scrollToPosition(int pos) {
        if (recyclerView != null) {
            int first = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
            int last = recyclerView.getChildLayoutPosition(
                    recyclerView.getChildAt(recyclerView.getChildCount() - 1));
            if (pos < first) {
                recyclerView.smoothScrollToPosition(pos);
            } else if (pos <= last) {
                int idx = pos - first;
                if (idx >= 0 && idx < recyclerView.getChildCount()) {
                    int top = recyclerView.getChildAt(idx).getTop();
                    recyclerView.smoothScrollBy(0, top);
                }
            } else {
                // Target not laid out yet: scroll towards it and align once scrolling stops.
                recyclerView.smoothScrollToPosition(pos);
                scrollTarget = pos;
                scrollPending = true;
            }
        }
    }

    @Override
    public void showSign(Sign sign) {
        // A null sign shows no dialog. The reward button dismisses the dialog, keeps today's
        // reward as the fallback when present, blocks the resume refresh and requests the
        // SignDouble ad.
        if (sign != null) {
            TaskSignDialog signDialog = getAppConfig().getDialogManager()
                    .toTaskSign(sign, "SignDialog");
            signDialog.setRewardListener(view -> {
                signDialog.dismiss();
                if (sign.getReward() != null) {
                    pendingRewardAmount = sign.getReward().getToday_get();
                }
                setPlayAdFinish(false);
                codePresenter.loadUnionAd(getActivity(), "SignDouble");
            });
            signDialog.show(getChildFragmentManager(), TaskSignDialog.class.getSimpleName());
        }
    }

    @Override
    public void showBanner(Banner banner) {
        // The float image is shown only for a banner with a non-empty id. Its click requires login
        // and posts the banner on event bus tag 6.
        if (banner != null && !TextUtils.isEmpty(banner.getId())) {
            ImageLoader.loadImage(mIvFloat, banner.getImg());
            mIvFloat.setOnClickListener(v -> {
                if (!UserManager.isLoggedIn()) {
                    ManagerHolder.getInstance().getAdManager().toLoginDefault();
                    return;
                }
                EventBus.post(6, banner);
            });
            mIvFloat.setVisibility(View.VISIBLE);
        } else {
            mIvFloat.setVisibility(View.GONE);
        }
    }

    @Override
    public void showClaimResult(String taskId, boolean success) {
        // A failed claim for task id 3 first removes that task from the newer list. Then the
        // progress update below runs for every claim.
        if (!success) {
            if ("3".equals(taskId)) {
                removeNewerTask(taskId);
            }
        }
        // Stops at the first TaskList in which updateTaskProgress found the task, and redraws
        // either way.
        List<Object> items = adapter.getData();
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            Object item = items.get(i);
            if (item instanceof TaskList) {
                updateTaskProgress((TaskList) item, taskId, success);
            }
            if (itemUpdated) {
                itemUpdated = false;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Searches only one list, picked in the order newer, daily, welfare by the first non-empty
     * one. A TaskList with both newer and daily tasks is therefore searched in newer only. Tasks
     * with a package name are skipped.
     */
    private void updateTaskProgress(TaskList taskList, String taskId, boolean success) {
        List<Task> tasks = new ArrayList<>();
        if (taskList != null) {
            if (!CollectionUtils.isEmpty(taskList.getNewer())) {
                tasks = taskList.getNewer();
            } else if (!CollectionUtils.isEmpty(taskList.getDaily())) {
                tasks = taskList.getDaily();
            } else if (!CollectionUtils.isEmpty(taskList.getWelfare())) {
                tasks = taskList.getWelfare();
            }
        }
        int count = tasks.size();
        if (count > 0) {
            for (int k = 0; k < count; k++) {
                if (tasks.get(k).getId().equals(taskId)) {
                    if (TextUtils.isEmpty(tasks.get(k).getApp_pack_name())) {
                        // A positive maximum fills the current reward to the maximum. Progress
                        // becomes 3 on success and 2 on failure.
                        if (tasks.get(k).getMax_reward() > 0) {
                            tasks.get(k).setCurrent_reward(tasks.get(k).getMax_reward());
                        }
                        tasks.get(k).setProgress(success ? 3 : 2);
                        itemUpdated = true;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void showAd(@PopupNames.PopupNameAnnotation String type,
                       UnionAd unionAd) {
        if ("SignDouble".equals(type)) {
            // Worked example: isAsyn 0 with reward 100 stores 100; any other isAsyn stores the
            // fallback captured before the request.
            pendingReward = unionAd.getIsAsyn() == 0 ? unionAd.getReward() : pendingRewardAmount;
            // Assumes the first row is the header. The day marked as watched is day_num minus 1,
            // so day 3 updates list index 2.
            TaskHeader header = (TaskHeader) adapter.getItem(0);
            if (header != null) {
                header.mSign.setDay_watch_v(1);
                SignDay todaySign =
                        (SignDay) header.mSign.getDay_list().get(header.mSign.getDay_num() - 1);
                todaySign.setVideo(false);
            }
            adapter.notifyDataSetChanged();
        } else if ("TaskVideo".equals(type)) {
            pendingReward = unionAd.getIsAsyn() == 0 ? unionAd.getReward() : pendingRewardAmount;
            List<Object> items = adapter.getData();
            for (Object item : items) {
                if (item instanceof Task) {
                    Task task = (Task) item;
                    // Looks for a top-level Task row with id 10, increments its current reward by
                    // one and stops.
                    if ("10".equals(task.getId())) {
                        task.setCurrent_reward(task.getCurrent_reward() + 1);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if ("CountdownBox".equals(type)) {
            // Uses the ad's reward when it is positive; otherwise uses the fallback. For example,
            // a reward of 0 with a fallback of 50 stores 50.
            pendingReward = unionAd.getReward() > 0 ? unionAd.getReward() : pendingRewardAmount;
        } else if ("WalkRewardDouble".equals(type)) {
            pendingReward = unionAd.getReward() > 0 ? unionAd.getReward() : pendingRewardAmount;
        } else if ("TaskDouble".equals(type)) {
            pendingReward = unionAd.getReward() > 0 ? unionAd.getReward() : pendingRewardAmount;
            if (pendingReward > 0) {
                // A positive doubled reward marks the task from the last button click as claimed.
                showClaimResult(currentTaskId, true);
            }
        }
        // Restores refreshOnResume so the next onResume refreshes the list and shows the stored
        // reward.
        setPlayAdFinish(true);
    }

    /**
     * Forwards to the presenter. Does nothing while no presenter is attached.
     */
    public void loadTaskDetail(Task task) {
        if (mPresenter != null){
            ((TaskPresenter) mPresenter).loadTaskDetail(task);
        }
    }

    /**
     * Forwards the task id and the user's input to the presenter. Does nothing while no presenter
     * is attached.
     */
    public void submitTask(String taskId, String input){
        if (mPresenter != null){
            ((TaskPresenter) mPresenter).submitTask(taskId,input);
        }
    }

    /**
     * The parameter shadows the field of the same name. In audit mode a toast replaces the dialog.
     * When taskDouble is true, the dialog is given the TaskDouble placement and the mission
     * fragment for taskId; otherwise both are null.
     */
    @Override
    public void showTaskState(int pendingReward,boolean taskDouble,String taskId) {
        if (UserManager.isAudit()) {
            UserManager.showGoldToast(pendingReward);
        } else {
            getAppConfig().getDialogManager()
                    .toWalkRewardDoubleWithTask("完成任务奖励", pendingReward,
                            "Fragmentfeed", taskDouble ? "TaskDouble" : null,
                            taskDouble ? missionParam(taskId) : null, 2,taskId)
                    .show(getChildFragmentManager(), WalkFragment.class.getSimpleName());
        }
    }

    @Override
    public void showGameCenter(GameCenter gameCenter) {
        // Copies the new values into the first GameCenter row, so that row object stays in the
        // list. Nothing changes when the list has no such row.
        if (adapter != null && gameCenter != null) {
            List<Object> data = adapter.getData();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                Object item = data.get(i);
                if (item instanceof GameCenter) {
                    GameCenter center = (GameCenter) item;
                    center.setId(gameCenter.getId());
                    center.setJump_page(gameCenter.getJump_page());
                    center.setRemark(gameCenter.getRemark());
                    center.setReward_1(gameCenter.getReward_1());
                    center.setReward_1_progress(gameCenter.getReward_1_progress());
                    center.setReward_2(gameCenter.getReward_2());
                    center.setReward_2_progress(gameCenter.getReward_2_progress());
                    center.setReward_3(gameCenter.getReward_3());
                    center.setReward_3_progress(gameCenter.getReward_3_progress());
                    center.setReward_4(gameCenter.getReward_4());
                    center.setReward_4_progress(gameCenter.getReward_4_progress());
                    adapter.notifyDataSetChanged();

                    break;
                }
            }
        }
    }

    @Override
    public void showTask(Task task) {
        if (adapter != null) {
            // Shows the task's reward as a toast, removes the task from the download section's
            // data and redraws the list.
            UserManager.showGoldToast(task.getReward());
            if (sectionAdapter != null && sectionAdapter.downAdapter != null) {
                sectionAdapter.downAdapter.getData().remove(task);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void injectMembers(FeedAppDownloadFragment fragment) {
        // Reports the remembered download task as finished when one exists, and dismisses the
        // given fragment in either case.
        if (downloadTask != null) {
            if (mPresenter != null) {
                ((TaskPresenter) mPresenter).finishTask(downloadTask.getId());
            }
        }
        fragment.dismiss();
    }

    @Override
    public void showStealMoney(StealMoney info) {
        // Builds the homepage data from the power values and the current user's head, nick name
        // and gold. Both reward fields are zero and the record id is empty. Nothing is built for a
        // null result.
        if (info != null) {
            User user = UserManager.getUser();
            OthersHomepage bean = new OthersHomepage();
            bean.setMax_power(info.getMax_power());
            bean.setMy_power(info.getMy_power());
            bean.setRecover_power(info.getRecover_power());
            bean.setReward_gold(0);
            bean.setRecord_id("");
            if (user != null) {
                bean.setAccept_head(user.getHead());
                bean.setAccept_nick_name(user.getNick_name());
                bean.setAccept_gold(user.getGold());
            }
            bean.setAccept_steal_gold(0);
            ManagerHolder.getInstance().getDialogManager()
                    .toOthersHomepage(bean, true, info.getPower_video_times());
        }
    }

    @Override
    public void showCurrentReward(CurrendReward reward) {
        // Uses the same newer, daily, welfare choice as updateTaskProgress but with no
        // package-name check. The current and max values are parsed with Integer.parseInt, so a
        // non-numeric string throws NumberFormatException.
        List<Object> items = adapter.getData();
        int col = items.size();
        for (int i = 0; i < col; i++) {

            Object item = items.get(i);
            if (item instanceof TaskList) {
                TaskList taskList = (TaskList) item;
                List<Task> tasks = new ArrayList<>();
                if (!CollectionUtils.isEmpty(taskList.getNewer())) {
                    tasks = taskList.getNewer();
                } else if (!CollectionUtils.isEmpty(taskList.getDaily())) {
                    tasks = taskList.getDaily();
                } else if (!CollectionUtils.isEmpty(taskList.getWelfare())) {
                    tasks = taskList.getWelfare();
                }
                int count = tasks.size();
                if (count > 0) {
                    for (int k = 0; k < count; k++) {
                        if (tasks.get(k).getId().equals(reward.getId())) {
                            tasks.get(k).setCurrent_reward(Integer.parseInt(
                                    reward.getCurrent_reward()));
                            tasks.get(k).setMax_reward(Integer.parseInt(
                                    reward.getMax_reward()));
                            itemUpdated = true;
                            break;
                        }
                    }
                }
            }
            // Stops after the first TaskList with a match and redraws the list either way.
            if (itemUpdated) {
                itemUpdated = false;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHomepage() {
    }

    @Override
    public void onLoadEmpty() {
    }
}
