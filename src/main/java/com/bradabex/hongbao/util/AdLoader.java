/*
 * Loads three kinds of SDK ads into a container supplied by the caller: a button ad, a floating
 * icon ad, and a self-rendered native ad. Each method builds the SDK ad object and attaches its
 * listeners, and only then starts loading. Ad clicks are reported to UmengTracker under the
 * caller's fromPosition tag. App-related clicks go through a BDAppNativeOnClickListener, where
 * code 1 hands the ad object to RewardVideoLoader.loadRewardVideo and code 2 calls
 * showRewardVideo. For the native ad, the first loaded item fills the caller's icon and title
 * views, and registerNativeInteraction then makes the container clickable.
 */
package com.bradabex.hongbao.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bradabex.hongbao.app.analytics.UmengTracker;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.dhcw.sdk.BDAdvanceBaseAppNative;
import com.dhcw.sdk.BDAdvanceButtonAd;
import com.dhcw.sdk.BDAdvanceButtonListener;
import com.dhcw.sdk.BDAdvanceCloseViewListener;
import com.dhcw.sdk.BDAdvanceFloatIconAd;
import com.dhcw.sdk.BDAdvanceFloatIconListener;
import com.dhcw.sdk.BDAdvanceNativeRenderAd;
import com.dhcw.sdk.BDAdvanceNativeRenderItem;
import com.dhcw.sdk.BDAdvanceNativeRenderListener;
import com.dhcw.sdk.BDAppNativeOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {

    private BDAdvanceNativeRenderItem adItem;
    private FrameLayout adContainer;

    /**
     * 展示自定义按钮广告
     * @param activity activity
     * @param adContainer 广告容器
     * @param platformId 广告代码位Id
     * @param fromPosition 广告位置
     */
    public void showButtonAd(final Activity activity, ViewGroup adContainer, String platformId, final String fromPosition) {
        // The ad object is final so the anonymous click listener below can pass this same instance
        // to RewardVideoLoader.
        final BDAdvanceButtonAd button_ad = new BDAdvanceButtonAd(activity, adContainer, platformId);
        button_ad.setBdAdvanceButtonListener(new BDAdvanceButtonListener() {
            @Override
            public void onAdClicked() {
                // Only clicks are acted on; the failure, show, close and activity-closed callbacks
                // are empty, so nothing in this class reacts when loading fails or the ad is
                // closed.
                UmengTracker.getInstance().onHomeBannerClick(fromPosition);
            }

            @Override
            public void onActivityClosed() {

            }

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdShow() {

            }
        });
        button_ad.setBdAppNativeOnClickListener(new BDAppNativeOnClickListener() {
            @Override
            public void onClick(int i, String s) {
                // The int code picks the follow-up call on the shared RewardVideoLoader. Any code
                // other than 1 or 2 does nothing, and the string argument is never read.
                if (i == 1) {
                    //触发下载广告下载
                    RewardVideoLoader.getInstance().loadRewardVideo(activity, button_ad);
                } else if (i == 2) {
                    // 触发小窗视频广告
                    RewardVideoLoader.getInstance().showRewardVideo(activity);
                }
            }

            @Override
            public void onActivityClosed() {

            }
        });
        button_ad.setBdAdvanceCloseViewListener(new BDAdvanceCloseViewListener() {
            @Override
            public void onClosed() {
            }
        });
        // loadAd is called only after every listener is attached.
        button_ad.loadAd();
    }

    /**
     * 展示悬浮 icon 类型广告
     * @param activity activity
     * @param adContainer 广告容器
     * @param platformId 广告代码位Id
     * @param fromPosition 广告位置
     */
    public void showFloatIconAd(final Activity activity, FrameLayout adContainer, String platformId, final String fromPosition) {
        // Follows the same steps as showButtonAd, with a FrameLayout container and the float icon
        // ad type. The ad object is final for the same reason: the click listener passes it to
        // loadRewardVideo.
        final BDAdvanceFloatIconAd floatIcon_ad = new BDAdvanceFloatIconAd(activity, adContainer, platformId);
        floatIcon_ad.setBdAdvanceFloatIconListener(new BDAdvanceFloatIconListener() {
            @Override
            public void onAdClicked() {
                UmengTracker.getInstance().onHomeBannerClick(fromPosition);
            }

            @Override
            public void onActivityClosed() {

            }

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdShow() {

            }
        });
        floatIcon_ad.setBdAppNativeOnClickListener(new BDAppNativeOnClickListener() {
            @Override
            public void onClick(int i, String s) {
                if (i == 1) {
                    //触发下载广告下载
                    RewardVideoLoader.getInstance().loadRewardVideo(activity, floatIcon_ad);
                }else if (i == 2) {
                    // 触发小窗视频广告
                    RewardVideoLoader.getInstance().showRewardVideo(activity);
                }
            }

            @Override
            public void onActivityClosed() {

            }
        });
        floatIcon_ad.setBdAdvanceCloseViewListener(new BDAdvanceCloseViewListener() {
            @Override
            public void onClosed() {
            }
        });
        floatIcon_ad.loadAd();
    }

    /**
     * 展示自渲染 icon 类型广告
     * @param activity activity
     * @param context 加载图片用的上下文
     * @param adContainer 广告容器
     * @param adIcon 广告图标
     * @param adTitle 广告标题
     * @param placementId 广告ID
     * @param fromPosition 广告位置
     */
    public void showNativeAd(final Activity activity,final Context context, final FrameLayout adContainer, final ImageView adIcon, final TextView adTitle, final String placementId, final String fromPosition) {
        // If activity, container or context is null, nothing is created or loaded and no callback
        // fires. placementId, adIcon and adTitle are not checked here.
        if (activity != null && adContainer != null && context != null) {
            final BDAdvanceNativeRenderAd mAdvanceNativeAd = new BDAdvanceNativeRenderAd(activity, adContainer, placementId);
            mAdvanceNativeAd.setBdAdvanceNativeRenderListener(new BDAdvanceNativeRenderListener() {
                @Override
                public void onLoadAd(List<BDAdvanceNativeRenderItem> loadedAdItems) {
                    // Only the first item of the loaded list is used. An empty list leaves the
                    // icon, title and container untouched.
                    if (!CollectionUtils.isEmpty(loadedAdItems)) {
                        // 选择获取对应的的AdItem对象
                        BDAdvanceNativeRenderItem adItem = loadedAdItems.get(0);
                        // 显示自定义ICON内容
                        if (adItem != null && !CollectionUtils.isEmpty(adItem.getImageList())) {
                            // 已获取对应的素材内容

                            // 根据需求自行填充给ICON
                            if (adIcon != null) {
                                // The image is loaded through the separate context argument, not
                                // the activity. An item with no images skips the icon and title
                                // filling but is still registered for interaction below.
                                Glide.with(context).load(adItem.getImageList().get(0)).into(adIcon);
                            }

                            // 根据需求自行填充给标题
                            if (adTitle != null) {
                                adTitle.setText(adItem.getTitle());
                            }
                        }
                        // 注册交互
                        registerNativeInteraction(activity, adContainer, adItem, fromPosition);
                    }
                }

                @Override
                public void onAdFailed() {

                }

            });
            mAdvanceNativeAd.loadAD();
        }
    }


    /**
     * Registers the item's click handling, with the whole container as the single clickable view.
     * A null item, as when the first list entry is null, makes this method do nothing.
     */
    private void registerNativeInteraction(final Activity activity, final FrameLayout adContainer, final BDAdvanceNativeRenderItem item, final String fromPosition) {
        if (activity != null && adContainer != null && item != null) {
            final List<View> clickViewList = new ArrayList<>();
            clickViewList.add(adContainer);
            // The container is passed both as the ad's root view and as the only entry of the
            // click list, so a tap anywhere in it counts as an ad click.
            item.registerViewForInteraction(adContainer, clickViewList, new BDAdvanceNativeRenderListener.AdInteractionListener() {
                @Override
                public void onAdClicked(View view) {
                    UmengTracker.getInstance().onHomeBannerClick(fromPosition);
                }

                @Override
                public void onAdShow() {

                }
            });
            item.registerBdAppNativeOnClickListener(new BDAppNativeOnClickListener() {
                @Override
                public void onClick(int i, String s) {
                    // The item is cast to BDAdvanceBaseAppNative so the render item can use the
                    // same loadRewardVideo call as the button and float icon ads.
                    if (i == 1) {
                        //触发下载广告下载
                        RewardVideoLoader.getInstance().loadRewardVideo(activity, (BDAdvanceBaseAppNative) item);
                    } else if (i == 2) {
                        // 触发小窗视频广告

                        RewardVideoLoader.getInstance().showRewardVideo(activity);
                    }
                }

                @Override
                public void onActivityClosed() {

                }
            });
        }
    }
}
