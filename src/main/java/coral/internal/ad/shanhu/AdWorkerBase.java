package coral.internal.ad.shanhu;

import android.content.Context;
import android.os.Bundle;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.ad.ADEvent;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.report.ReporterEngine;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import coral.internal.task.RewardTaskWorker;
import coral.internal.task.SubmitTaskRunnable;
import coral.worker.RewardTaskAwareWorker;

/**
 * Common part of the ShanHu ad workers: a subclass builds its ShanHu builder in startLoad and hands
 * the builder's callbacks to the handle* methods, which wrap each ShanHu ad in a CoralAD and pass
 * the events to the listener on the main looper. Once the downloaded app is installed, the reward
 * task handed over by the RewardTaskWorker before it is submitted.
 */
public abstract class AdWorkerBase<T extends AdWorkerBase, L extends CoralADListener> extends BaseWorker<T, L>
        implements RewardTaskAwareWorker {

    /** GDT app states reported through onGDTEventStatusChanged. */
    static final int STATUS_INSTALLED = 1;
    static final int STATUS_DOWNLOADING = 4;
    static final int STATUS_DOWNLOADED = 8;

    public final Context context;
    /** The worker results are posted through; events arriving without one are dropped. */
    public BaseWorker worker;
    public Object adBuilder;
    public AdID adId;
    public Bundle downloadParam;
    public RewardTask rewardTask;

    private final Map<AdMetaInfo, CoralAD> ads = new IdentityHashMap<>();
    private CoralAD clickedAd;
    private boolean started;

    public AdWorkerBase(Context context, BaseWorker nextWorker) {
        super(nextWorker);
        this.context = context;
        this.worker = this;
    }

    @Override
    public void setRewardTask(RewardTask rewardTask) {
        this.rewardTask = rewardTask;
    }

    @Override
    public void run() {
        startLoad();
    }

    /**
     * Starts once; a second call, or a worker without an ad id, is refused.
     */
    public boolean startLoad() {
        if (started || adId == null) {
            return false;
        }
        started = true;
        return true;
    }

    private CoralADListener listener() {
        return (CoralADListener) mIADLoaderListener;
    }

    private CoralAD adOf(AdMetaInfo info) {
        CoralAD ad = ads.get(info);
        if (ad == null && info != null) {
            ad = new CoralAD(info);
            ads.put(info, ad);
        }
        return ad;
    }

    protected void handleAdLoaded(List<AdMetaInfo> adInfoList) {
        List<CoralAD> result = new ArrayList<>();
        if (adInfoList != null) {
            for (AdMetaInfo info : adInfoList) {
                result.add(adOf(info));
            }
        }
        onAsyncResult(() -> {
            if (listener() != null) listener().onAdLoaded(result);
        }, false);
    }

    protected void handleAdError(ADError error) {
        com.tz.sdk.core.ad.ADError coralError = new com.tz.sdk.core.ad.ADError(error.code, error.msg);
        onAsyncResult(() -> {
            if (listener() != null) listener().onAdFailed(coralError);
        }, false);
    }

    protected void handleAdClick(NativeUnifiedADData adData, AdMetaInfo adMetaInfo) {
        CoralAD ad = adOf(adMetaInfo);
        clickedAd = ad;
        ReporterEngine.get().onAdEvent(ADEvent.Click, ad);
        onAsyncResult(() -> {
            if (listener() != null) listener().onAdClicked(ad);
        }, false);
    }

    protected void handleAdShow(AdMetaInfo adMetaInfo) {
        CoralAD ad = adOf(adMetaInfo);
        ReporterEngine.get().onAdEvent(ADEvent.Show, ad);
        onAsyncResult(() -> {
            if (listener() != null) listener().onAdShow(ad);
        }, false);
    }

    /**
     * Passes a download state of the clicked ad to the listener; an installed app counts as
     * activated, which submits the reward task.
     */
    void onStatusChanged(int status) {
        CoralADListener listener = listener();
        CoralAD ad = clickedAd;
        if (listener == null || ad == null) {
            return;
        }
        switch (status) {
            case STATUS_DOWNLOADING:
                listener.onAppDownloading(ad, null);
                break;
            case STATUS_DOWNLOADED:
                listener.onAppDownloaded(ad, null, null);
                break;
            case STATUS_INSTALLED:
                listener.onAppInstalled(ad, ad.getPackageName(), null);
                listener.onAppActivated(ad, ad.getPackageName(), null);
                submitRewardTask(ad, listener);
                break;
            default:
        }
    }

    private void submitRewardTask(CoralAD ad, CoralADListener listener) {
        if (rewardTask == null || !(rewardTask.worker instanceof RewardTaskWorker)) {
            return;
        }
        RewardTaskWorker taskWorker = (RewardTaskWorker) rewardTask.worker;
        if (taskWorker.taskNotified) {
            return;
        }
        RewardTaskWorker.setTaskNotified(taskWorker, true);
        new SubmitTaskRunnable(taskWorker, context, ad, listener).run();
    }

    public static class StatusChangedRunnable implements Runnable {
        private final AdWorkerBase owner;
        private final int status;

        public StatusChangedRunnable(AdWorkerBase owner, int status) {
            this.owner = owner;
            this.status = status;
        }

        @Override
        public void run() {
            owner.onStatusChanged(status);
        }
    }
}
