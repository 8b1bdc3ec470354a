/*
 * Runs a fragment's task center. createObservable pulls the task ads list, and each emission also
 * refreshes the banner. Tagged event handlers update single tasks in the view. The remaining
 * methods each send one claim or lookup request, bound to the fragment's lifecycle, and report
 * success to the view. Most onFailure overrides are empty. The exception is loadStealMoney, which
 * hides the loading state on either outcome.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.CurrendReward;
import com.bradabex.hongbao.bean.GetTaskReward;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.module.main.model.bean.GameCenter;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.contract2.TaskCenter.TaskCenterModel;
import com.bradabex.hongbao.contract2.TaskCenter.TaskCenterView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@FragmentScope
public class TaskPresenter extends BaseListPresenter<Object,
        TaskCenterModel, TaskCenterView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;

    @Inject
    public TaskPresenter(TaskCenterModel model, TaskCenterView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.appManager = null;
    }

    /**
     * Handles events tagged "update_down_task" and is also called directly by claimTask; an empty
     * id is dropped.
     */
    @Subscriber(tag = "update_down_task")
    public void updateDownMsg(String undrawId) {
        if (!TextUtils.isEmpty(undrawId)) {
            mRootView.showTitle(undrawId);
        }
    }

    /**
     * Shows a claim result with false as its flag; updateTaskDoubleFinish sends the same call with
     * true.
     */
    @Subscriber(tag = "update_un_draw_task")
    public void updateUnreadMsg(String taskId) {
        if (!TextUtils.isEmpty(taskId)) {
            mRootView.showClaimResult(taskId, false);
        }
    }

    /**
     * Passes the reward on only when it is non-null and has a non-empty id.
     */
    @Subscriber(tag = "update_task_current_reward")
    public void updateCurrendReward(CurrendReward currentReward) {
        if (currentReward != null && !TextUtils.isEmpty(currentReward.getId())) {
            mRootView.showCurrentReward(currentReward);
        }
    }

    @Subscriber(tag = "update_task_double_finish")
    public void updateTaskDoubleFinish(String taskId) {
        if (!TextUtils.isEmpty(taskId)) {
            mRootView.showClaimResult(taskId, true);
        }
    }

    /**
     * Fetches the banner and shows it; started from createObservable, so it reruns with every task
     * list load.
     */
    private void loadBanner() {
        mModel.getBanners()
                .subscribe(new ResponseSubscriber<Banner>(this) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(Banner banner) {
                        mRootView.showBanner(banner);
                    }
                });

    }

    @Override
    protected Observable<List<Object>> createObservable(int nextPage) {
        // The page number is not used: every load asks for the full task ads list for the view's
        // activity.
        return mModel.getTaskAds(mRootView.getActivity())
                .doOnNext(tasks -> loadBanner());
    }

    public void loadGameCenter() {
        mModel.getGameCenter()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<GameCenter>(this) {
                    @Override
                    public void onFailure(int code, String message) {

                    }
                    @Override
                    public void onNext(GameCenter gameCenter) {
                        mRootView.showGameCenter(gameCenter);
                    }
                });
    }

    public void queryGoldBox() {
        mModel.getGoldBox()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<GoldBox>(this) {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onNext(GoldBox goldBox) {
                    }
                });
    }

    /**
     * Loading is hidden on both success and failure, so a loading indicator does not stay up
     * either way.
     */
    public void loadStealMoney() {
        mModel.getStealMoneyInfo()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<StealMoney>(this) {
                    @Override
                    public void onNext(StealMoney stealMoney) {
                        mRootView.hideLoading();
                        mRootView.showStealMoney(stealMoney);

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The message comes from the caller and is shown only after the claim succeeds.
     */
    public void submitTask(String taskId, String message) {
        mModel.claimTask(taskId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showTaskMessage(message);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Gives the base list presenter a transformer that ends its page streams at the fragment's
     * DESTROY event.
     */
    @Override
    protected <T> LifecycleTransformer<T> bindLifecycle() {
        return RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY);
    }

    /**
     * Claims the sign task and, on success, shows a short "任务已完成" toast in the view's activity.
     */
    public void finishTask(String id) {
        mModel.claimSign(id)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this, mRootView) {
                    @Override
                    public void onNext(Response response) {
                        Toast.makeText(mRootView.getActivity(), "任务已完成", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * After a successful claim, purpose 1 runs the same path as the "update_down_task" event, so
     * the view shows the task id as a title. Other purposes do nothing more.
     */
    public void claimTask(final Task task, final int purpose) {
        mModel.claimReward(task.getId())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        if (purpose == 1) {
                            updateDownMsg(task.getId());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }

                });
    }

    /**
     * Claims the gold box for the task and, on success, passes that same task object to the view.
     */
    public void loadTaskDetail(Task task) {
        mModel.claimGoldBox(task.getId())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(Response response) {
                        mRootView.showTask(task);
                    }
                });
    }

    /**
     * Unlike the other requests, this one uses bindToLifecycle instead of a fixed DESTROY event.
     */
    public void receiveTaskReward(final Task task, final BaseQuickAdapter mAdapter) {
        final String mTaskId = task.getId();
        mModel.claimTaskReward(mTaskId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<GetTaskReward>(this, mRootView) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onNext(GetTaskReward getTaskReward) {
                        if (getTaskReward != null) {
                            // Progress 4 marks the task as fully done. For example, progress 3
                            // gives isAllEnd false and progress 4 gives true.
                            boolean isAllEnd = getTaskReward.getProgress() == 4;
                            // The task is changed in place and the whole adapter is refreshed to
                            // redraw it.
                            task.setProgress(getTaskReward.getProgress());
                            mAdapter.notifyDataSetChanged();
                            mRootView.showTaskState(task.getReward(), isAllEnd, getTaskReward.getMission_id());
                        }

                        //任务34 额外展示奖励数额
                        if ("34".equals(mTaskId)) {
                            mRootView.showCount(task.getReward());
                        }
                    }
                });
    }

}
