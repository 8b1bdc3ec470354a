/*
 * Contract for a task center screen with a mixed Object list. The model offers Observables for
 * gold boxes, task lists, banners, steal money info, the game center, tags and ad items. It also
 * has claim calls for gold boxes, tasks, signs, rewards and task rewards. The view shows each kind
 * of result along with a message, a count and a title.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.CurrendReward;
import com.bradabex.hongbao.bean.GetTaskReward;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.bean.TaskList;
import com.bradabex.hongbao.module.main.model.bean.GameCenter;
import com.bradabex.hongbao.module.main.model.bean.Sign;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 任务中心
 */
public interface TaskCenter {

    interface TaskCenterView extends ListView<Object> {

        /**
         * Combines an int task state with an isVideo flag and a taskValue string in one call.
         */
        void showTaskState(int TaskState, boolean isVideo, String taskValue);

        void showBanner(Banner banner);

        void showCurrentReward(CurrendReward currendReward);

        void showStealMoney(StealMoney stealMoney);

        void showTask(Task task);

        void showGameCenter(GameCenter gameCenter);

        void showSign(Sign sign);

        /**
         * Receives a vp2 string with a video flag, the same parameter name that the model's
         * claimSign takes.
         */
        void showClaimResult(String vp2, boolean isVideo);

        void showTaskMessage(String message);

        void showCount(int count);

        void showTitle(String title);

        Activity getActivity();


    }

    interface TaskCenterModel extends IModel {

        Observable<GoldBox> getGoldBox();

        Observable<Response> claimGoldBox(String vp);

        Observable<Response> claimTask(String taskKey);

        Observable<TaskList> getTaskList();

        Observable<Banner> getBanners();

        Observable<StealMoney> getStealMoneyInfo();

        /**
         * Needs an Activity, which the view exposes through getActivity.
         */
        Observable<List<Object>> getTaskAds(Activity activity);

        Observable<Response> claimSign(String vp2);

        Observable<GameCenter> getGameCenter();

        Observable<Response> claimReward(String vp);

        Observable<List<String>> getTags();

        /**
         * Unlike the other claim calls, returns a GetTaskReward instead of a plain Response.
         */
        Observable<GetTaskReward> claimTaskReward(String adId);

    }

}
