/*
 * Drives a blind box screen: it asks the model or CodeModel for open eligibility, index info,
 * scrip details, box openings and an ad, and passes each result to the view, with every request
 * bound to the activity's DESTROY event. openBox turns the returned scrip into payment info for
 * the view and then re-checks eligibility, and retryDraw runs a status query before calling
 * openBox. The bullet-screen path runs loadBulletScreens, then startDanmaku, then loadAvatars 500
 * ms later, then addBulletScreens. Along that path the methods share the danmakuContext field and
 * the loadedIndexes list, which counts avatars that have resolved. onDestroy runs the base
 * teardown and then drops the injected helpers.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.BlindBoxBulletScreen;
import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.danmaku.view.UserNameDanmaku;
import com.bradabex.hongbao.contract2.BlindBoxContract;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.Danmakus;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BlindBoxPresenter extends BasePresenter<BlindBoxContract.Model, BlindBoxContract.View2> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    AppManager appManager;

    @Inject
    CodeModel codeModel;

    /**
     * Replaced on every startDanmaku call. The delayed avatar pass reads it when it fires, so a
     * second startDanmaku within 500 ms hands the newer context to the first pass. It is null
     * before the first call.
     */
    private DanmakuContext danmakuContext;
    /**
     * Holds the index of each item whose avatar has resolved, whether it loaded or fell back to
     * the default. When its size equals the list size, addBulletScreens runs. Being a List, it
     * counts entries rather than distinct indexes.
     */
    private List<Integer> loadedIndexes = new ArrayList<>();

    @Inject
    public BlindBoxPresenter(BlindBoxContract.Model model, BlindBoxContract.View2 view) {
        super(model, view);
    }

    /**
     * Loads the ad for adCode through CodeModel with the current activity and shows it under the
     * same adCode. Failures are ignored.
     */
    public void getUnionAd(String adCode) {
        codeModel.loadAd(adCode, mRootView.getActivity()).compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        mRootView.showBlindBoxAd(adCode, unionAd);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Runs the base teardown first. After it, loadAvatars finds application null and starts no
     * requests, so a delayed avatar pass that fires later does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 加载用户是否可打开盲盒
     */
    public void loadEnableState() {
        mModel.loadBlindBoxCount().compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Integer>(this) {
                    @Override
                    public void onNext(Integer count) {
                        // Only a count of exactly 1 enables opening; 0, 2 or any other value
                        // disables it.
                        mRootView.setOpenEnabled(count == 1);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 加载盲盒首页信息
     */
    public void loadIndexInfo() {
        mModel.loadBlindBoxIndex().compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxIndexInfo>(this) {
                    @Override
                    public void onNext(BlindBoxIndexInfo indexInfo) {
                        mRootView.showBlindBoxIndex(indexInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 打开盲盒
     */
    public void openBox(int aims, int boxId, int boxNumber) {
        // aims reaches showOpenResult as the boolean aims == 1. Whatever the result, a successful
        // response then calls loadEnableState to refresh the open button.
        mModel.openBlindBox(aims, boxId, boxNumber).compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxScrip>(this, mRootView) {
                    @Override
                    public void onNext(BlindBoxScrip blindBoxScrip) {
                        if (blindBoxScrip != null) {
                            String pay_order_num = blindBoxScrip.getPay_order_num();
                            // The defaults are empty info with type "wechat". WeChat info wins
                            // when both are set, and Alipay is used only when wx_pay is empty. For
                            // example, wx_pay "" and ali_pay "x" give payInfo "x" and payType
                            // "alipay", while both empty give "" and "wechat".
                            String payInfo = "";
                            String payType = "wechat";
                            if (!TextUtils.isEmpty(blindBoxScrip.getWx_pay())) {
                                payInfo = blindBoxScrip.getWx_pay();
                                payType = "wechat";
                            } else if (!TextUtils.isEmpty(blindBoxScrip.getAli_pay())) {
                                payInfo = blindBoxScrip.getAli_pay();
                                payType = "alipay";
                            }
                            mRootView.showOpenResult(aims == 1, blindBoxScrip, payInfo, payType, pay_order_num);
                        } else {
                            // A null scrip shows the blind box dialog instead of a result.
                            mRootView.showBlindBoxDialog();
                        }
                        //加载是否可打开盲盒
                        loadEnableState();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only code 460 is handled, by calling openRedPacket with "", 0.0F and 1.
                        // Every other failure code does nothing.
                        if (code == 460) {
                            ManagerHolder.getInstance().getBillManager().openRedPacket("", 0.0F, 1);
                        }
                    }
                });
    }

    /**
     * Requests each item's head image from Glide as a circle-cropped bitmap on the application
     * context and stores it on that item. A null resource or a failed load stores the bundled
     * default avatar instead. Each callback records its index, and the one that brings the count
     * up to the list size calls addBulletScreens, so the items are re-added once with every avatar
     * set. When application is null, no request starts and this pass never reaches
     * addBulletScreens.
     */
    private void loadAvatars(final Context ctx, final DanmakuContext danmakuContext, final master.flame.danmaku.controller.IDanmakuView danmakuView, final List<BlindBoxBulletScreen> bulletScreens) {
        if (ctx == null || danmakuContext == null || danmakuView == null
                || CollectionUtils.isEmpty(bulletScreens)) {
            return;
        }
        for (int i = 0; i < bulletScreens.size(); i++) {
            // Captured per iteration so each asynchronous callback writes to its own item.
            final int index = i;
            final Context context = ctx;
            RequestOptions options = new RequestOptions().circleCrop();
            if (application != null && application.getApplicationContext() != null) {
                Glide.with(application.getApplicationContext())
                        .asBitmap()
                        .load(bulletScreens.get(i).getHead())
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource,
                                                        Transition<? super Bitmap> transition) {
                                if (resource == null) {
                                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                                            R.mipmap.main_ic_trading_danmaku_avatar);
                                    bulletScreens.get(index).setBitmap(bitmap);
                                } else {
                                    bulletScreens.get(index).setBitmap(resource);
                                }
                                loadedIndexes.add(index);
                                if (loadedIndexes.size() == bulletScreens.size()) {
                                    addBulletScreens(context, danmakuContext, danmakuView, bulletScreens);
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                                        R.mipmap.main_ic_trading_danmaku_avatar);
                                bulletScreens.get(index).setBitmap(bitmap);
                                loadedIndexes.add(index);
                                if (loadedIndexes.size() == bulletScreens.size()) {
                                    addBulletScreens(context, danmakuContext, danmakuView, bulletScreens);
                                }
                            }
                        });
            }
        }
    }

    /**
     * needRefresh is passed through to showScrip unchanged. Failures are ignored.
     */
    public void loadScrip(String sId, boolean needRefresh) {
        mModel.loadBlindBoxScrip(sId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<BlindBoxScrip>(this) {
                    @Override
                    public void onNext(BlindBoxScrip blindBoxScrip) {
                        mRootView.showScrip(blindBoxScrip, needRefresh);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 查询状态后再次打开盲盒
     */
    public void retryDraw(String sId, int aims, int boxId, int boxNumber) {
        // The returned status value is not inspected: any successful response reopens the box with
        // the given aims, boxId and boxNumber, while a failure leaves things as they are.
        mModel.loadBlindBoxStatus(sId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Integer>(this) {
                    @Override
                    public void onNext(Integer allowDraw) {
                        //再次抽奖
                        openBox(aims, boxId, boxNumber);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 获取弹幕
     */
    public void loadBulletScreens(final Context ctx, final master.flame.danmaku.controller.IDanmakuView danmakuView) {
        // The list goes on only while both ctx and danmakuView are non-null. startDanmaku then
        // stops on an empty or null list.
        mModel.loadBulletScreen()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<List<BlindBoxBulletScreen>>(this) {
                    @Override
                    public void onNext(List<BlindBoxBulletScreen> bulletScreens) {
                        if (ctx != null && danmakuView != null) {
                            startDanmaku(ctx, danmakuView, bulletScreens);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 开启弹幕
     */
    public void startDanmaku(final Context ctx, final master.flame.danmaku.controller.IDanmakuView danmakuView,
                             final List<BlindBoxBulletScreen> bulletScreens) {

        if (ctx == null || danmakuView == null || CollectionUtils.isEmpty(bulletScreens)) {
            return;
        }

        // The parser yields an empty Danmakus, so the view starts with no entries and every entry
        // comes from addBulletScreens.
        master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser = new master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
        danmakuContext = DanmakuContext.create();
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // The map keys are danmaku types. Type 1, the same type that createDanmaku(1) builds
        // below, is held to at most 4 lines, and overlap prevention is switched on for types 1 and
        // 5.
        maxLinesPair.put(1, 4);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        // UserNameDanmaku draws the entries and danmakuListener receives its cache callbacks. With
        // duplicate merging off, identical lines are all shown.
        danmakuContext
                .setDanmakuStyle(0, new float[0])
                .setCacheStuffer(new UserNameDanmaku(ctx), danmakuListener)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.5f)
                .setScaleTextSize(1.2f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair);
        // When the view calls drawingFinished(), the bullet screens are added with whatever bitmaps they hold at
        // that moment. The avatar pass adds them again once every avatar has resolved.
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void drawingFinished() {
                addBulletScreens(ctx, danmakuContext, danmakuView, bulletScreens);
            }

            @Override
            public void prepared() {
                // Drawing starts only once prepare() below has reported that the view is ready.
                danmakuView.start();
            }

            @Override
            public void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer timer) {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {

            }
        });
        danmakuView.setOnDanmakuClickListener(new master.flame.danmaku.controller.IDanmakuView.OnDanmakuClickListener() {

            @Override
            public boolean onViewClick(master.flame.danmaku.controller.IDanmakuView view) {
                return false;
            }

            @Override
            public boolean onDanmakuClick(IDanmakus danmaku) {
                // A click counts as handled whenever the clicked set has a last entry.
                return danmaku.last() != null;
            }

            @Override
            public boolean onDanmakuLongClick(IDanmakus danmaku) {
                return false;
            }
        });
        danmakuView.prepare(parser, danmakuContext);
        danmakuView.enableDanmakuDrawingCache(true);
        // The Handler posts to the calling thread's Looper. loadedIndexes is emptied first so that
        // completions left from an earlier pass cannot trigger addBulletScreens early.
        new Handler().postDelayed(() -> {
            if (!CollectionUtils.isEmpty(loadedIndexes)) {
                loadedIndexes.clear();
            }
            loadAvatars(ctx, danmakuContext, danmakuView, bulletScreens);
        }, 500);
    }


    /**
     * Each item gets a fresh danmaku from danmakuContext.mDanmakuFactory.createDanmaku(1). A null result stops the loop, so
     * the items after it are not added.
     */
    private void addBulletScreens(final Context ctx, final DanmakuContext danmakuContext,
                                  final master.flame.danmaku.controller.IDanmakuView danmakuView,
                                  final List<BlindBoxBulletScreen> bulletScreens) {
        if (ctx == null || danmakuContext == null || danmakuView == null
                || CollectionUtils.isEmpty(bulletScreens)) {
            return;
        }
        for (int i = 0; i < bulletScreens.size(); i++) {
            BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
            if (danmaku == null) {
                return;
            }
            // The display data goes into the tag map while text stays empty. releaseResource in
            // danmakuListener clears this map later.
            Map<String, Object> map = new HashMap<>();
            map.put("type", "imageType");
            map.put("avatar", bulletScreens.get(i).getBitmap());
            map.put("userName", "");
            // The nick name is cut to 7 characters and the site to 5 by shortenText. For example,
            // nick "abcdefghij" becomes "abcdef...".
            map.put("content", String.format("%s 抽到了来自%s的纸条",
                    shortenText(bulletScreens.get(i).getNick_name(), 7),
                    shortenText(bulletScreens.get(i).getSite(), 5)));
            danmaku.tag = map;
            danmaku.text = "";
            danmaku.padding = 0;
            // Each item draws a random offset of 0–2999 ms and multiplies it by i. Item 0
            // therefore always starts at the current time, and with i = 3 and offset 1000 an item
            // starts 3000 ms later. Start times need not rise with i.
            Random random = new Random();
            int offset = random.nextInt(3000);
            danmaku.setTime(danmakuView.getCurrentTime() + offset * i);
            danmakuView.addDanmaku(danmaku);
        }
    }


    /**
     * Handed to setCacheStuffer in startDanmaku. prepareDrawing does nothing.
     */
    private BaseCacheStuffer.Proxy danmakuListener = new BaseCacheStuffer.Proxy() {
        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        }

        // Clears the map that addBulletScreens stored in tag, which drops its reference to the
        // avatar bitmap.
        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            danmaku.tag = null;
        }
    };

    /**
     * Text of up to length characters is returned whole. Longer text keeps length − 1 characters
     * plus "...", so ("abcdefghij", 7) gives "abcdef...". Null or empty text gives "", and a
     * length of 0 or less returns the text unchanged.
     */
    private String shortenText(String text, int length) {
        String shortenText = "";
        if (!TextUtils.isEmpty(text)) {
            if (text.length() > length && length > 0) {
                shortenText = String.format("%s...", text.substring(0, length - 1));
            } else {
                shortenText = text;
            }
        }
        return shortenText;
    }
}
