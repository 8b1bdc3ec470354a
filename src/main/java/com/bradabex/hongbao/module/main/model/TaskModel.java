/*
 * Serves the task center: most methods wrap one MainApi call and pass the result through
 * ResponseTransformer, while getTaskAds combines five requests into the ordered list of items that
 * is shown. The task list and sign-in requests first obtain a token from WatchMan and send it with
 * the request. The header zips sign-in data with the gold box, and the body is ordered by the
 * module tags the server returns. claimTaskReward also edits a comma-separated list of unclaimed
 * ids kept in SPUtils and posts the update_un_draw_task event.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.constant.PreferenceKey;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.BannerList;
import com.bradabex.hongbao.bean.GetTaskReward;
import com.bradabex.hongbao.bean.GoldBox;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.bean.TaskHeader;
import com.bradabex.hongbao.bean.TaskList;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.TaskCenter;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.main.model.bean.GameCenter;
import com.bradabex.hongbao.module.main.model.bean.Sign;
import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.util.SharedPrefsCache;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.netease.mobsec.WatchMan;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

@FragmentScope
public class TaskModel extends BaseModel implements TaskCenter.TaskCenterModel {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    BannerModel bannerModel;
    @Inject
    TTAdModel ttAdModel;

    @Inject
    public TaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GameCenter> getGameCenter() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getGameCenter()
                .compose(new ResponseTransformer<>());
    }

    /**
     * The returned strings are module tags, and getTaskAds lays out its items in their order.
     */
    @Override
    public Observable<List<String>> getTags() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getModuleList()
                .compose(new ResponseTransformer<>());
    }

    /**
     * The token comes through the WatchMan callback instead of as a return value, so the request
     * starts only when that callback calls onNext. flatMap then sends each token it gets to
     * getAllTasks. Senior collection is switched on only around the getToken call.
     */
    @Override
    public Observable<TaskList> getTaskList() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //主动提交
                WatchMan.setSeniorCollectStatus(true);
                WatchMan.getToken((i, s, token) -> {
                    LogUtils.d("Register OnResult, code = " + i + " msg = " + s);
                    emitter.onNext(token);
                });
                //设置关闭主动提交
                WatchMan.setSeniorCollectStatus(false);
            }
        }).flatMap(s -> mRepositoryManager.obtainRetrofitService(MainApi.class).getAllTasks(s)
                .compose(new ResponseTransformer<>()));

    }

    /**
     * Uses the same token step as getTaskList, but hands the token to SignLoader, which calls
     * signIn and sets the current day's video flag; no ResponseTransformer is applied on this
     * path.
     */
    private Observable<Sign> fetchSign() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //主动提交
                WatchMan.setSeniorCollectStatus(true);
                WatchMan.getToken((i, s, token) -> {
                    LogUtils.d("Register OnResult, code = " + i + " msg = " + s);
                    emitter.onNext(token);
                });
                //设置关闭主动提交
                WatchMan.setSeniorCollectStatus(false);
            }
        }).flatMap(new SignLoader(this));
    }

    /**
     * claimSign, claimTask, claimReward and claimGoldBox each pass the id unchanged to one MainApi
     * endpoint and differ only in which endpoint they call; none of them touches local state.
     */
    @Override
    public Observable<Response> claimSign(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).finishMission(id).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> claimTask(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getCenterReward(id).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> claimReward(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).finishDownMission(id).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> claimGoldBox(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getDownReward(id).compose(new ResponseTransformer<>());
    }

    /**
     * doAfterNext sits before ResponseTransformer, so the cleanup runs after each raw response has
     * been handed on to the transformer. The event is posted even when the stored list is empty.
     */
    @Override
    public Observable<GetTaskReward> claimTaskReward(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getTaskReward(id)
                .doAfterNext(s -> {
                    String unDrawTaskRewardFormat = SPUtils.getInstance()
                            .getString(PreferenceKey.unDrawTaskRewardFormat);
                    if (!TextUtils.isEmpty(unDrawTaskRewardFormat)) {
                        // A comma is put in front so that every id, the first included, follows a
                        // comma. The lookbehind then matches only whole ids that end in a comma,
                        // and Pattern.quote makes the id literal. Example: stored 3,7,12 and id 7
                        // give ,3,7,12, then ,3,12, then 3,12 after substring(1); 17 is not
                        // touched, because its 7 follows a 1.
                        unDrawTaskRewardFormat = ("," + unDrawTaskRewardFormat)
                                .replaceAll("(?<=,)" + Pattern.quote(id) + ",", "").substring(1);
                        SPUtils.getInstance().put(PreferenceKey.unDrawTaskRewardFormat, unDrawTaskRewardFormat);
                    }
                    EventBus.post("update_un_draw_task", "");
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<StealMoney> getStealMoneyInfo() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getStealCoinIndex()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Banner> getBanners() {
        return bannerModel.loadBanner(10);
    }

    /**
     * zip emits only once all five sources have emitted, pairing their items in order, and it
     * fails if any source fails. The header always comes first, then one item for each tag that
     * has content, in tag order.
     */
    @Override
    public Observable<List<Object>> getTaskAds(final Activity activity) {
        // Banners from position 5 fill the top_banner tag.
        Observable<List<Banner>> topBanner = bannerModel.loadBannersByPosition(5);
        // Banner 广告
        bannerModel.loadBanner(10);
        return Observable.zip(buildHeader(), getTaskList(), getGameCenter(), topBanner, getTags(),
                (header, taskList, gameCenter, banners, list) -> {
                    List<Object> array = new ArrayList<>();
                    array.add(header);
                    // With no tags, the result holds only the header.
                    if (!CollectionUtils.isEmpty(list)) {
                        // validSort counts the tags before this one that added nothing. For
                        // example, tags top_banner (no banners), game_center, daily give i 2 and
                        // validSort 1, so 1 is saved.
                        int validSort = 0;
                        for (int i = 0; i < list.size(); i++) {
                            String tag = list.get(i);
                            // Each known tag adds its content and continues; when that content is
                            // empty or null, it falls through to the validSort++ after the chain.
                            if (tag.equals("top_banner")) {
                                if (!CollectionUtils.isEmpty(banners)) {
                                    array.add(new BannerList(banners));
                                    continue;
                                }
                            } else if (tag.equals("game_center")) {
                                if (gameCenter != null) {
                                    array.add(gameCenter);
                                    continue;
                                }
                            } else if (tag.equals("newer")) {
                                // The newer tasks go into a fresh TaskList together with the
                                // register date and newer day, so this item carries only the newer
                                // section; daily, down and banner each copy a single section the
                                // same way.
                                if (!CollectionUtils.isEmpty(taskList.getNewer())) {
                                    TaskList fetchNewer = new TaskList();
                                    fetchNewer.setRegister_date(taskList.getRegister_date());
                                    fetchNewer.setNewer_day(taskList.getNewer_day());
                                    fetchNewer.setNewer(taskList.getNewer());
                                    array.add(fetchNewer);
                                    continue;
                                }
                            } else if (tag.equals("daily")) {
                                // 记录每日任务位置
                                SharedPrefsCache.getInstance().saveDailyTaskIndex(i - validSort);
                                if (!CollectionUtils.isEmpty(taskList.getDaily())) {
                                    TaskList fetchDaily = new TaskList();
                                    fetchDaily.setDaily(taskList.getDaily());
                                    array.add(fetchDaily);
                                }
                                continue;
                            } else if (tag.equals("down")) {
                                if (!CollectionUtils.isEmpty(taskList.getDown())) {
                                    TaskList fetchDown = new TaskList();
                                    fetchDown.setDown(taskList.getDown());
                                    array.add(fetchDown);
                                    continue;
                                }
                            } else if (tag.equals("banner")) {
                                // The banner tag shows the task list's welfare section, not a
                                // banner list.
                                if (!CollectionUtils.isEmpty(taskList.getWelfare())) {
                                    TaskList fetchDown = new TaskList();
                                    fetchDown.setWelfare(taskList.getWelfare());
                                    array.add(fetchDown);
                                    continue;
                                }
                            } else {
                                // 未知模板同样无内容，计入无内容数量
                                validSort++;
                                continue;
                            }

                            // 该模块无内容，计入无内容数量
                            validSort++;
                        }
                    }
                    return array;
                }
        );
    }

    @Override
    public Observable<GoldBox> getGoldBox() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getGoldBox().compose(new ResponseTransformer<>());
    }

    /**
     * The header needs both the sign-in data and the gold box; zip waits for one of each before it
     * builds a TaskHeader.
     */
    private Observable<TaskHeader> buildHeader() {
        bannerModel.loadBannersByPosition(18);
        return Observable.zip(fetchSign(), getGoldBox(), (sign, goldBox) -> new TaskHeader(goldBox, sign));
    }

    /**
     * After the base cleanup the injected references are dropped, so any later call that reads
     * bannerModel would meet null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
        bannerModel = null;
        ttAdModel = null;
    }

}
