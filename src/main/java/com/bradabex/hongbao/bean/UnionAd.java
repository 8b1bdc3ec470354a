package com.bradabex.hongbao.bean;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bradabex.hongbao.feature.union.InterstitialAdListener;
import com.bradabex.hongbao.module.feed.ui.widget.FeedAdView;
import com.bradabex.hongbao.module.union.model.bean.NativeAd;
import com.bradabex.hongbao.widget.MyNativeAdView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class UnionAd {

    private int mReward;

    private Code mCode;
    /**
     * 开屏广告id
     */
    private String mGDTSplashId;
    /**
     * 激励视频封面
     */
    private String mRewardVideoImg;
    /**
     * 是否异步
     */
    private int isAsyn;

    // 广点通
    private NativeExpressADView mGDTNativeExpressAd;
    private UnifiedBannerView mGDTBannerAd;
    private UnifiedInterstitialAD mGDTInterstitialAd;
    private RewardVideoAD mGDTRewardVideoAd;

    // 穿山甲
    private TTNativeExpressAd mTTNativeExpressAd;
    private TTNativeAd mTTNativeAd;
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private TTSplashAd mTTSplashAd;
    private GMSettingConfigCallback mTTSettingConfigCallback;

    private NativeAd mNativeAd;

    // 穿山甲M
    private GMNativeAd mMNativeAd;
    private GMInterstitialAd mMInterstitialAd;
    private GMRewardAd mMRewardAd;
    private GMFullVideoAd mMFullVideoAd;

    // 穿山甲M广告回调
    private GMRewardedAdListener mMRewardedAdListener;
    private GMFullVideoAdListener mMFullVideoAdListener;


    // 当前类持有
    private MyNativeAdView mMyNativeAdView;

    // 快手
    private KsRewardVideoAd mKsRewardVideoAD;
    private KsFullScreenVideoAd mKsFullScreenVideoAd;
    private KsInterstitialAd mKsInterstitialAd;
    private KsFeedAd mKsFeedAd;
    private KsDrawAd mKsDrawAd;
    private KsSplashScreenAd mKsSplashAd;

    // 监听接口
    private OnGDTSplashErrorListener mGDTSplashErrorListener;
    private OnKsSplashErrorListener mKsSplashErrorListener;

    public UnifiedBannerView getGDTBannerAd() {
        return mGDTBannerAd;
    }

    public void setGDTBannerAd( UnifiedBannerView GDTBannerAd ) {
        mGDTBannerAd = GDTBannerAd;
    }

    public void setCode( Code code ) {
        mCode = code;
    }

    public Code getCode() {
        return mCode;
    }

    public String getRewardVideoImg() {
        return mRewardVideoImg;
    }

    public void setRewardVideoImg( String rewardVideoImg ) {
        mRewardVideoImg = rewardVideoImg;
    }

    public String getGDTSplashId() {
        return mGDTSplashId;
    }

    public void setGDTSplashId( String gdtSplashId ) {
        mGDTSplashId = gdtSplashId;
    }

    public int getIsAsyn() {
        return isAsyn;
    }

    public void setIsAsyn( int isAsyn ) {
        this.isAsyn = isAsyn;
    }

    public NativeExpressADView getGDTNativeExpressAd() {
        return mGDTNativeExpressAd;
    }

    public void setGDTNativeExpressAd( NativeExpressADView GDTNativeExpressAd ) {
        mGDTNativeExpressAd = GDTNativeExpressAd;
    }

    public UnifiedInterstitialAD getGDTInterstitialAd() {
        return mGDTInterstitialAd;
    }

    public void setGDTInterstitialAd( UnifiedInterstitialAD GDTInterstitialAd ) {
        mGDTInterstitialAd = GDTInterstitialAd;
    }

    public RewardVideoAD getGDTRewardVideoAd() {
        return mGDTRewardVideoAd;
    }

    public void setGDTRewardVideoAd( RewardVideoAD GDTRewardVideoAd ) {
        mGDTRewardVideoAd = GDTRewardVideoAd;
    }

    public TTNativeExpressAd getTTNativeExpressAd() {
        return mTTNativeExpressAd;
    }

    public void setTTNativeExpressAd( TTNativeExpressAd TTNativeExpressAd ) {
        mTTNativeExpressAd = TTNativeExpressAd;
    }

    public TTRewardVideoAd getTTRewardVideoAd() {
        return mTTRewardVideoAd;
    }

    public void setTTRewardVideoAd( TTRewardVideoAd TTRewardVideoAd ) {
        mTTRewardVideoAd = TTRewardVideoAd;
    }

    public TTFullScreenVideoAd getTTFullScreenVideoAd() {
        return mTTFullScreenVideoAd;
    }

    public void setTTFullScreenVideoAd( TTFullScreenVideoAd TTFullScreenVideoAd ) {
        mTTFullScreenVideoAd = TTFullScreenVideoAd;
    }

    public int getReward() {
        return mReward;
    }

    public void setReward( int reward ) {
        mReward = reward;
    }

    public NativeAd getNativeAd() {
        return mNativeAd;
    }

    public void setNativeAd( NativeAd nativeAd ) {
        mNativeAd = nativeAd;
    }

    public TTNativeAd getTTNativeAd() {
        return mTTNativeAd;
    }

    public void setTTNativeAd( TTNativeAd TTNativeAd ) {
        mTTNativeAd = TTNativeAd;
    }

    public KsRewardVideoAd getKsRewardVideoAD() {
        return mKsRewardVideoAD;
    }

    public void setKsRewardVideoAD( KsRewardVideoAd ksRewardVideoAD ) {
        mKsRewardVideoAD = ksRewardVideoAD;
    }

    public KsFullScreenVideoAd getKsFullScreenVideoAd() {
        return mKsFullScreenVideoAd;
    }

    public void setKsFullScreenVideoAd( KsFullScreenVideoAd ksFullScreenVideoAd ) {
        mKsFullScreenVideoAd = ksFullScreenVideoAd;
    }

    public KsInterstitialAd getKsInterstitialAd() {
        return mKsInterstitialAd;
    }

    public void setKsInterstitialAd( KsInterstitialAd ksInterstitialAd ) {
        mKsInterstitialAd = ksInterstitialAd;
    }

    public KsFeedAd getKsFeedAd() {
        return mKsFeedAd;
    }

    public void setKsFeedAd( KsFeedAd ksFeedAd ) {
        mKsFeedAd = ksFeedAd;
    }

    public KsDrawAd getKsDrawAd() {
        return mKsDrawAd;
    }

    public void setKsDrawAd( KsDrawAd ksDrawAd ) {
        mKsDrawAd = ksDrawAd;
    }

    public TTSplashAd getTTSplashAd() {
        return mTTSplashAd;
    }

    public void setTTSplashAd( TTSplashAd TTSplashAd ) {
        mTTSplashAd = TTSplashAd;
    }

    public GMSettingConfigCallback getTTSettingConfigCallback() {
        return mTTSettingConfigCallback;
    }

    public void setTTSettingConfigCallback( GMSettingConfigCallback TTSettingConfigCallback ) {
        mTTSettingConfigCallback = TTSettingConfigCallback;
    }

    /**
     * 销毁广告
     */
    public void destroy() {
        if( mGDTNativeExpressAd != null ){
            mGDTNativeExpressAd.destroy();
            mGDTNativeExpressAd = null;
        }
        if( mMInterstitialAd != null ){
            mMInterstitialAd.destroy();
            mMInterstitialAd = null;
        }
        if( mGDTInterstitialAd != null ){
            mGDTInterstitialAd.destroy();
            mGDTInterstitialAd = null;
        }
        if( mKsInterstitialAd != null ) {
            mKsInterstitialAd = null;
        }
        if( mMyNativeAdView != null ){
            mMyNativeAdView.destroyAd();
            mMyNativeAdView = null;
        }
        if( mMNativeAd != null ){
            mMNativeAd.destroy();
            mMNativeAd = null;
        }
        if( mMRewardAd != null ){
            mMRewardAd.destroy();
            mMRewardAd = null;
        }
        if( mMFullVideoAd != null ){
            mMFullVideoAd.destroy();
            mMFullVideoAd = null;
        }
        if( mGDTBannerAd != null ){
            mGDTBannerAd.destroy();
            mGDTBannerAd = null;
        }
        if( mTTNativeExpressAd != null ){
            mTTNativeExpressAd.destroy();
            mTTNativeExpressAd = null;
        }

        if( mTTSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mTTSettingConfigCallback);
        }
    }

    public void resume() {
        if( mMyNativeAdView != null ){
            mMyNativeAdView.resumeAd();
        }
    }

    /**
     * 获取信息流视图或者banner视图
     */
    public View getNativeView(Context context) {
        if( getTTNativeAd() != null ) {
            FeedAdView feedAdView = new FeedAdView(context, getTTNativeAd(), 1);
            return feedAdView;
        } else if( getNativeAd() != null ) {
            mMyNativeAdView = new MyNativeAdView(context, getNativeAd());
            return mMyNativeAdView;
        } else if( getTTNativeExpressAd() != null && getTTNativeExpressAd().getExpressAdView() != null ) {
            return getTTNativeExpressAd().getExpressAdView();
        } else if( getGDTNativeExpressAd() != null ) {
            return getGDTNativeExpressAd();
        } else if( mMNativeAd != null && mMNativeAd.isExpressAd() ) {
            return mMNativeAd.getExpressView();
        } else if( getGDTBannerAd()!= null ) {
            return getGDTBannerAd();
        } else if( mKsFeedAd != null ) {
            return mKsFeedAd.getFeedView(context);
        } else if( mKsDrawAd != null ) {
            return mKsDrawAd.getDrawView(context);
        }
        return null;
    }

    public boolean isExpireTime(Context context) {
        boolean isExpire = false;
        if( context != null ) {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
            long currentTime = System.currentTimeMillis()/1000;
            long expireTime = appComponent.extras().get("expire_time") == null ? 0 : (long) appComponent.extras().get("expire_time");
            if( mTTRewardVideoAd != null ) {
                if( expireTime > 0 && (currentTime - expireTime) >= 60 * 60 ) {
                    isExpire = true;
                }
            } else if( mGDTRewardVideoAd != null ) {
                if( expireTime > 0 && (currentTime - expireTime) >= 60 * 60 ) {
                    isExpire = true;
                }
            } else if( mKsRewardVideoAD != null ) {
                if( expireTime > 0 && (currentTime - expireTime) >= 60 * 60 ) {
                    isExpire = true;
                }
            } else if( mMRewardAd != null ) {
                if( expireTime > 0 && (currentTime - expireTime) >= 60 * 60 ) {
                    isExpire = true;
                }
            }
        }
        return isExpire;
    }

    public void showFullVideoAd(Activity activity) {
        if( activity == null ) {
            return;
        }
        if ( mMFullVideoAd != null )  {
            mMFullVideoAd.setFullVideoAdListener(mMFullVideoAdListener);
            mMFullVideoAd.showFullAd(activity);
        } else if( mTTFullScreenVideoAd != null ) {
            mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
        } else if(mKsFullScreenVideoAd != null && mKsFullScreenVideoAd.isAdEnable()){
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
            mKsFullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
    }

    public void showInterstitialAd(Activity activity) {
        if( activity == null || activity.isFinishing() ){
            return;
        }
        if ( mMInterstitialAd != null && mMInterstitialAd.isReady() )  {
            mMInterstitialAd.showAd(activity);
        } else if( getTTNativeExpressAd() != null ) {
            getTTNativeExpressAd().showInteractionExpressAd(activity);
        } else if( getGDTInterstitialAd() != null ) {
            getGDTInterstitialAd().show(activity);
        } else if( mKsInterstitialAd != null ) {
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
            mKsInterstitialAd.showInterstitialAd(activity, videoPlayConfig);
        } else {
            showFullVideoAd(activity);
        }
    }

    /**
     * 激励视频广告
     */
    public void playRewardVideo(Activity activity) {
        if( activity != null ){
            activity.runOnUiThread(() -> {
                if( getTTRewardVideoAd() != null ) {
                    getTTRewardVideoAd().showRewardVideoAd(activity);
                } else if( getGDTRewardVideoAd() != null ) {
                    getGDTRewardVideoAd().showAD(activity);
                } else if( mKsRewardVideoAD != null && mKsRewardVideoAD.isAdEnable() ) {
                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
                    mKsRewardVideoAD.showRewardVideoAd(activity, videoPlayConfig);
                } else if ( mMRewardAd != null &&  mMRewardAd.isReady() )  {
                    mMRewardAd.setRewardAdListener(getMRewardedAdListener());
                    mMRewardAd.showRewardAd(activity);
                }
            });
        }
    }

    public interface OnGDTSplashErrorListener{
        void onError();
    }

    public interface OnKsSplashErrorListener{
        void onError();
    }

    public KsSplashScreenAd getKsSplashAd() {
        return mKsSplashAd;
    }

    public void setKsSplashAd(KsSplashScreenAd ksSplashAd) {
        this.mKsSplashAd = ksSplashAd;
    }

    public OnGDTSplashErrorListener getGDTSplashErrorListener() {
        return mGDTSplashErrorListener;
    }

    public void setGDTSplashErrorListener(OnGDTSplashErrorListener gdtSplashErrorListener) {
        this.mGDTSplashErrorListener = gdtSplashErrorListener;
    }

    public OnKsSplashErrorListener getKsSplashErrorListener() {
        return mKsSplashErrorListener;
    }

    public void setKsSplashErrorListener(OnKsSplashErrorListener mKsSplashErrorListener) {
        this.mKsSplashErrorListener = mKsSplashErrorListener;
    }

    public GMNativeAd getMNativeAd() {
        return mMNativeAd;
    }

    public void setMNativeAd(GMNativeAd mMNativeAd) {
        this.mMNativeAd = mMNativeAd;
    }

    public GMInterstitialAd getMInterstitialAd() {
        return mMInterstitialAd;
    }

    public void setMInterstitialAd(GMInterstitialAd mMInterstitialAd) {
        this.mMInterstitialAd = mMInterstitialAd;
    }

    public GMRewardAd getMRewardAd() {
        return mMRewardAd;
    }

    public void setMRewardAd(GMRewardAd mMRewardAd) {
        this.mMRewardAd = mMRewardAd;
    }

    public GMFullVideoAd getMFullVideoAd() {
        return mMFullVideoAd;
    }

    public void setMFullVideoAd(GMFullVideoAd mMFullVideoAd) {
        this.mMFullVideoAd = mMFullVideoAd;
    }

    public GMSplashAd getMSplashAd() {
        return mMSplashAd;
    }

    public void setMSplashAd(GMSplashAd mMSplashAd) {
        this.mMSplashAd = mMSplashAd;
    }

    public GMRewardedAdListener getMRewardedAdListener() {
        return mMRewardedAdListener;
    }

    public void setMRewardedAdListener(GMRewardedAdListener mMRewardedAdListener) {
        this.mMRewardedAdListener = mMRewardedAdListener;
    }

    public GMFullVideoAdListener getMFullVideoAdListener() {
        return mMFullVideoAdListener;
    }

    public void setMFullVideoAdListener(GMFullVideoAdListener mMFullVideoAdListener) {
        this.mMFullVideoAdListener = mMFullVideoAdListener;
    }

    private GMSplashAd mMSplashAd;

    public void setMyInterstitialAdListener(InterstitialAdListener myInterstitialAdListener) {
        if( myInterstitialAdListener != null ) {
            if( mMInterstitialAd != null ) {
                mMInterstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onInterstitialAdClick() {
                        myInterstitialAdListener.onInterstitialAdClick();
                    }

                    @Override
                    public void onInterstitialShow() {
                        myInterstitialAdListener.onInterstitialShow();
                    }

                    @Override
                    public void onInterstitialShowFail(@NonNull AdError adError) {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onInterstitialClosed() {
                        myInterstitialAdListener.onInterstitialClosed();
                    }
                });
            } else {
                if ( mTTNativeExpressAd != null ) {
                    mTTNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {

                        @Override
                        public void onAdClicked(View view, int i) {
                            myInterstitialAdListener.onInterstitialAdClick();
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            myInterstitialAdListener.onInterstitialShow();
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {

                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {

                        }

                        @Override
                        public void onAdDismiss() {
                            myInterstitialAdListener.onInterstitialClosed();
                        }
                    });
                }
            }
        }
    }
}
