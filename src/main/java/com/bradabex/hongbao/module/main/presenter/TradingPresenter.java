/*
 * Backs the trading screen: a list whose first page is the trading feed and whose later pages are
 * community comments, a floating ad, and comment bullets drawn as danmaku. The first page also
 * sends the current, first sell and first buy prices to the view. Bullets flow from
 * loadBulletScreens to showDanmakus, which sets up the danmaku view and after 500 ms starts
 * loadAvatars; once every avatar has loaded or failed, addDanmakus puts one danmaku per comment on
 * the view. loadedIndexes and danmakuContext are shared across these steps, and unionAd follows
 * the screen's resume and destroy.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.app.list.PageCounter;
import com.bradabex.hongbao.bean.BulletScreen;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Trading;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.main.adapter.CommunityListAdapter2;
import com.bradabex.hongbao.feature.trading.contract.TradingContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.widget.PraiseDanmakuDrawer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.Danmakus;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TradingPresenter extends BaseListPresenter<Object, TradingContract.Model,
        TradingContract.TradingView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;

    @Inject
    CodeModel codeModel;

    /**
     * Rebuilt by each showDanmakus call and passed on to loadAvatars and addDanmakus.
     */
    private DanmakuContext danmakuContext;
    /**
     * The most recent ad delivered by loadAd, kept so resume and onDestroy can reach it.
     */
    private UnionAd unionAd;
    /**
     * Indexes of bullet screens whose avatar request has finished, loaded or failed; its size
     * reaching the list size triggers addDanmakus. It is emptied before each avatar pass.
     */
    private List<Integer> loadedIndexes = new ArrayList<>();

    @Inject
    public TradingPresenter(TradingContract.Model model, TradingContract.TradingView rootView) {
        super(model, rootView);
    }

    /**
     * Besides clearing references, destroys the held ad if one was loaded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
        if (unionAd != null) {
            unionAd.destroy();
        }
    }

    /**
     * Runs on ON_RESUME when this presenter observes a lifecycle; before any ad arrives it does
     * nothing.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (unionAd != null) {
            unionAd.resume();
        }
    }

    @Override
    protected Observable<List<Object>> createObservable(int page) {
        if (page == PageCounter.FIRST_PAGE) {
            //获取交易详情
            return mModel.getTradingFeed(page)
                    .doOnNext(objects -> {
                        // Only the first Trading item in the page sets prices, and the break ends
                        // the scan. An empty sell or buy list falls back to the current price, so
                        // with no sell orders the sell price shown equals the current price.
                        if (!CollectionUtils.isEmpty(objects)) {
                            for (Object object : objects) {
                                if (object instanceof Trading) {
                                    Trading trading = (Trading) object;
                                    //更新价格
                                    mRootView.setPrices(trading.getNow_price(),
                                            CollectionUtils.isEmpty(trading.getSell_list()) ? trading.getNow_price() : trading.getSell_list().get(0).getPrice(),
                                            CollectionUtils.isEmpty(trading.getBuy_list()) ? trading.getNow_price() : trading.getBuy_list().get(0).getPrice());
                                    break;
                                }
                            }
                        }
                    })
                    .compose(new ResponseTransformer<>());
        } else {
            //获取评论
            return mModel.getCommunityList(page)
                    .map(communityDetails -> {
                        // The whole page of comments becomes one CommunityDetails item, so each
                        // later page adds at most one row; an empty or missing page gives an empty
                        // list.
                        List<Object> objects = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(communityDetails)) {
                            CommunityDetails details = new CommunityDetails(communityDetails);
                            objects.add(details);
                        }
                        return objects;
                    })
                    .compose(new ResponseTransformer<>());
        }
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // The ad width is the screen width in dp minus 16, so a 360 dp wide screen asks for 344.
        codeModel.loadAdWithFloat("TransDiscussion", mRootView.getActivity(),
                com.blankj.utilcode.util.SizeUtils.px2dp(com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth()) - 16)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd data) {
                        // A later ad replaces this reference, so only the newest one is resumed
                        // and destroyed here.
                        unionAd = data;
                        mRootView.showUnionAd(data);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }

    /**
     * 加载网络头像，全部头像加载完成后统一加入弹幕
     *
     * @param danmakuContext 弹幕上下文
     * @param danmakuView    弹幕视图
     * @param bulletScreens  总评论
     */
    private void loadAvatars(Context context, DanmakuContext danmakuContext, master.flame.danmaku.controller.IDanmakuView danmakuView, List<BulletScreen> bulletScreens) {
        //逐个加载头像
        if (context != null && danmakuContext != null && danmakuView != null && bulletScreens != null && bulletScreens.size() != 0) {
            // Every index starts its own Glide request for a circle-cropped bitmap; requests can
            // finish in any order, so completion is counted instead of waiting on the last index.
            for (int i = 0; i < bulletScreens.size(); i++) {
                RequestOptions options = new RequestOptions().circleCrop();
                // Without an application context the loop stops and no further avatars are
                // requested.
                if (application == null || application.getApplicationContext() == null) {
                    return;
                }
                // The index is copied into an effectively final local so each callback writes its
                // own bullet screen.
                int finalI = i;
                Glide.with(application.getApplicationContext()).asBitmap().load(bulletScreens.get(i).getUser_head()).apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // A null bitmap falls back to the bundled default avatar, the same one
                        // used when loading fails.
                        if (resource == null) {
                            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.main_ic_trading_danmaku_avatar);
                            bulletScreens.get(finalI).setBitmap(bitmap);
                        } else {
                            bulletScreens.get(finalI).setBitmap(resource);
                        }
                        // With three comments finishing in the order 2, 0, 1, the third callback
                        // sees size 3 and adds all danmakus at once.
                        loadedIndexes.add(finalI);
                        if (loadedIndexes.size() == bulletScreens.size()) {
                            addDanmakus(context, danmakuContext, danmakuView, bulletScreens);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed download still counts toward completion, so one broken avatar
                        // URL does not block the rest.
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.main_ic_trading_danmaku_avatar);
                        bulletScreens.get(finalI).setBitmap(bitmap);
                        loadedIndexes.add(finalI);
                        if (loadedIndexes.size() == bulletScreens.size()) {
                            addDanmakus(context, danmakuContext, danmakuView, bulletScreens);
                        }
                    }
                });
            }
        }
    }

    /**
     * List requests the base presenter makes through this hook end at activity DESTROY.
     */
    @Override
    protected <T> LifecycleTransformer<T> bindLifecycle() {
        return RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY);
    }

    /**
     * 获取弹幕集合
     *
     * @param context     上下文
     * @param danmakuView 弹幕视图
     */
    public void loadBulletScreens(Context context, master.flame.danmaku.controller.IDanmakuView danmakuView) {
        // Empty results, or a missing context or view, end in onNext without setting up the
        // danmaku view; failures are ignored.
        mModel.getBulletScreens()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<List<BulletScreen>>(this) {
                    @Override
                    public void onNext(List<BulletScreen> data) {
                        if (data == null || data.size() == 0 || context == null || danmakuView == null) {
                            return;
                        }
                        showDanmakus(context, danmakuView, data);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }

    /**
     * 显示弹幕
     *
     * @param context       上下文
     * @param danmakuView   弹幕视图
     * @param bulletScreens 弹幕集合
     */
    public void showDanmakus(Context context, master.flame.danmaku.controller.IDanmakuView danmakuView, List<BulletScreen> bulletScreens) {
        if (context == null || danmakuView == null || bulletScreens == null || bulletScreens.size() == 0) {
            return;
        }
        // 弹幕上下文对象
        danmakuContext = DanmakuContext.create();
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 4); // 类型 1 的弹幕最多显示 4 行
        // Keys are danmaku types: overlap prevention is on for types 1 and 5, and addDanmakus
        // creates only type 1.
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        // Items are drawn by PraiseDanmakuDrawer with danmakuListener as its proxy; duplicates are
        // not merged, scrolling runs at 1.8 times the base speed and text is scaled by 1.2.
        danmakuContext.setDanmakuStyle(0, new float[]{})
                // 自定义的弹幕绘制类
                .setCacheStuffer(new PraiseDanmakuDrawer(context), danmakuListener)
                .setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.8f).setScaleTextSize(1.2f)
                .setMaximumLines(maxLinesPair).preventOverlapping(overlappingEnablePair);

        // prepare needs a parser, so one is given that supplies no items.
        master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuParser = new master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                // 返回空的弹幕集合，弹幕由代码添加
                return new Danmakus();
            }
        };
        // drawingFinished() adds every item of this list, and prepared() starts the view.
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void drawingFinished() {
                addDanmakus(context, danmakuContext, danmakuView, bulletScreens);
            }

            @Override
            public void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer danmakuTimer) {

            }

            @Override
            public void prepared() {
                // Playback starts once the view finishes preparing with the parser and context
                // passed to prepare below.
                danmakuView.start();
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {

            }
        });

        // 弹幕点击处理
        danmakuView.setOnDanmakuClickListener(new master.flame.danmaku.controller.IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(IDanmakus danmakus) {
                // Only the last item of the clicked set is used; its userId holds the id parsed
                // in addDanmakus.
                BaseDanmaku latest = danmakus.last();
                // The user id goes to the profile dialog as a string; true marks the click
                // handled, and an empty set returns false.
                if (latest != null) {
                    ManagerHolder holder = new ManagerHolder();
                    holder.getDialogManager().toProfile(String.valueOf(latest.userId));
                    return true;
                }
                return false;
            }

            @Override
            public boolean onViewClick(master.flame.danmaku.controller.IDanmakuView widget) {
                return false;
            }

            @Override
            public boolean onDanmakuLongClick(IDanmakus danmakus) {
                return false;
            }
        });

        danmakuView.prepare(danmakuParser, danmakuContext);
        danmakuView.enableDanmakuDrawingCache(true);
        // Avatars load 500 ms later on the calling thread's looper, after loadedIndexes is emptied
        // so the count for this list starts at zero.
        new Handler().postDelayed(() -> {
            // 清空已加载的记录
            if (loadedIndexes != null && loadedIndexes.size() != 0) {
                loadedIndexes.clear();
            }
            // 加载头像
            loadAvatars(context, danmakuContext, danmakuView, bulletScreens);
        }, 500);
    }

    /**
     * 添加弹幕
     *
     * @param context        上下文
     * @param danmakuContext 弹幕上下文
     * @param danmakuView    弹幕视图
     * @param bulletScreens  弹幕列表
     */
    private void addDanmakus(Context context, DanmakuContext danmakuContext, master.flame.danmaku.controller.IDanmakuView danmakuView, List<BulletScreen> bulletScreens) {
        if (context == null || danmakuContext == null || danmakuView == null || bulletScreens == null || bulletScreens.size() == 0) {
            return;
        }
        for (int i = 0; i < bulletScreens.size(); i++) {
            // 创建弹幕对象
            BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
            // A null from the factory ends the loop, so later comments are not added.
            if (danmaku == null) {
                return;
            }
            // Display data travels in a map on tag, including the avatar bitmap set by
            // loadAvatars, while text and user name stay empty.
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("type", "imageType");
            dataMap.put("avatar", bulletScreens.get(i).getBitmap());
            dataMap.put("isVip", bulletScreens.get(i).getUser_is_vip());
            dataMap.put("userName", "");
            dataMap.put("content", truncate(bulletScreens.get(i).getContent()));
            dataMap.put("praiseClick", bulletScreens.get(i).getHas_like());
            dataMap.put("praiseCount", bulletScreens.get(i).getLike_count());
            dataMap.put("trampleClick", bulletScreens.get(i).getHas_tread());
            dataMap.put("trampleCount", bulletScreens.get(i).getTread_count());
            danmaku.tag = dataMap;
            danmaku.text = "";
            // A non-empty id must be numeric, since Integer.parseInt throws otherwise; without an
            // id userId keeps its default.
            if (!TextUtils.isEmpty(bulletScreens.get(i).getId())) {
                danmaku.userId = Integer.parseInt(bulletScreens.get(i).getId());
            }
            danmaku.padding = 0;
            // Items are spaced 900 ms apart from the view's current time, so the third comment (i
            // = 2) is scheduled 1800 ms after the first.
            danmaku.setTime(danmakuView.getCurrentTime() + i * 900);
            danmakuView.addDanmaku(danmaku);
        }
    }

    /**
     * 弹幕缓存代理，释放资源时清除弹幕附带的数据
     */
    private BaseCacheStuffer.Proxy danmakuListener = new BaseCacheStuffer.Proxy() {
        // Clearing the tag lets go of the map and its avatar bitmap when the library releases the
        // danmaku.
        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            danmaku.tag = null;
        }

        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {

        }
    };

    /**
     * 点赞
     *
     * @param id       评论 id
     * @param type     类型
     * @param position 索引
     * @param view     赞
     * @param adapter  评论列表
     */
    public void praise(String id, int type, int position, View view, CommunityListAdapter2 adapter) {
        // Sent through postComment; on success the view updates the item by id and type, and on
        // failure it gets the position, view and adapter back to handle the row.
        mModel.postComment(id, type)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response data) {
                        mRootView.updateAttentionStatus(id, type);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        mRootView.onAttentionResult(position, view, adapter);
                    }
                });
    }

    /**
     * 踩
     *
     * @param id       评论 id
     * @param type     类型
     * @param position 索引
     * @param view     踩
     * @param adapter  评论列表
     */
    public void tread(String id, int type, int position, View view, CommunityListAdapter2 adapter) {
        // Same shape as praise but through postCommunity, calling updateLikeStatus on success and
        // onLikeResult, which also gets the type, on failure.
        mModel.postCommunity(id, type)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response data) {
                        mRootView.updateLikeStatus(id, type);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        mRootView.onLikeResult(position, view, type, adapter);
                    }
                });
    }

    /**
     * content must not be null. Strings over 16 characters keep their first 15 plus an ellipsis,
     * so 20 characters become 18; exactly 16 stays unchanged.
     */
    private String truncate(String content) {
        if (content.length() > 16) {
            content = String.format("%s...", content.substring(0, 15));
        }
        return content;
    }
}
