/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.core.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;

import java.util.HashMap;
import java.util.Map;

import coral.internal.ad.shanhu.DownloadAdWorker;
import coral.internal.task.RewardTaskWorker;

/**
 * Builds the worker chain for a request and starts it on the main looper: with reward, a
 * RewardTaskWorker first pulls a coin task of "task_type" for "account_id"/"login_key"; then the
 * ad worker of the type loads the ads.
 */
public class ADLoader {
    private final Context context;
    private final Map<String, Object> params = new HashMap<>();
    private ADType type;
    private ADSource source;
    private int count = 1;
    private boolean reward;

    public ADLoader(Context context) {
        this.context = context;
    }

    public ADLoader get(ADType type) { this.type = type; return this; }

    public ADLoader from(ADSource source) { this.source = source; return this; }

    public ADLoader count(int count) { this.count = count; return this; }

    public ADLoader reward(boolean reward) { this.reward = reward; return this; }

    public ADLoader with(String key, Object value) { params.put(key, value); return this; }

    public ADLoader with(Map<String, Object> values) {
        if (values != null) params.putAll(values);
        return this;
    }

    public void load(CoralADListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (type != ADType.APP_DOWNLOAD) {
            handler.post(() -> {
                if (listener != null) listener.onAdFailed(new ADError(-1, "unsupported ad type: " + type));
            });
            return;
        }
        Object taskType = params.get("task_type");
        DownloadAdWorker adWorker = new DownloadAdWorker(context, null);
        adWorker.adId = new AdID(taskType instanceof Integer ? (Integer) taskType : 0, count);
        adWorker.mIADLoaderListener = listener;
        BaseWorker first = adWorker;
        if (reward) {
            RewardTaskWorker taskWorker = new RewardTaskWorker();
            taskWorker.taskType = taskType instanceof Integer ? (Integer) taskType : 0;
            taskWorker.accountId = params.get("account_id") != null ? String.valueOf(params.get("account_id")) : null;
            taskWorker.loginKey = params.get("login_key") != null ? String.valueOf(params.get("login_key")) : null;
            taskWorker.mIADLoaderListener = listener;
            taskWorker.mNextWorker = adWorker;
            first = taskWorker;
        }
        handler.post(first);
    }
}
