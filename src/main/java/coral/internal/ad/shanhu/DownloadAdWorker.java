/*
 * Requests a download-type ad, building ADDownLoad from the inherited downloadParam, and forwards
 * its callbacks to handlers inherited from AdWorkerBase. startLoad returns true once the request
 * is issued. Results, errors, clicks and shows arrive later through the listener, and status
 * changes are queued on the owner's worker.
 */
package coral.internal.ad.shanhu;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载类广告Worker
 */
public final class DownloadAdWorker extends AdWorkerBase<DownloadAdWorker, CoralADListener> {
    public DownloadAdWorker(Context context, BaseWorker nextWorker) {
        super(context, nextWorker);
    }

    @Override
    public boolean startLoad() {
        // A false base check stops here, before any builder is made or any request is sent.
        if (!super.startLoad()) {
            return false;
        }
        // downloadParam must be set before startLoad, since this constructor call is where it is
        // read.
        adBuilder = new ADDownLoad(downloadParam);
        ((ADDownLoad) adBuilder).load(context, new AdInfoListener() {
            @Override
            public void onAdLoaded(List<AdMetaInfo> adInfoList) {
                handleAdLoaded(adInfoList);
            }

            @Override
            public void onAdError(ADError e) {
                handleAdError(e);
            }

            @Override
            public void onAdClick(NativeUnifiedADData adData, AdMetaInfo adMetaInfo) {
                handleAdClick(adData, adMetaInfo);
            }

            @Override
            public void onAdShow(AdMetaInfo adMetaInfo) {
                handleAdShow(adMetaInfo);
            }

            @Override
            public void onGDTEventStatusChanged(int status) {
                // Status changes are wrapped in a StatusChangedRunnable owned by this worker and
                // handed over with false; with no worker they are dropped.
                AdWorkerBase owner = DownloadAdWorker.this;
                AdWorkerBase.StatusChangedRunnable runnable = new AdWorkerBase.StatusChangedRunnable(owner, status);
                BaseWorker worker = owner.worker;
                if (worker != null) {
                    worker.onAsyncResult(runnable, false);
                }
            }
        }, new ArrayList<AdID>() {{
            // Only the single inherited adId is requested.
            add(adId);
        }});
        return true;
    }

}
