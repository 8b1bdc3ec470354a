/* Stand-in for the TZ Coral ad SDK (com.tz.sdk, not served): the loader runs the coral.internal reward-task and ad workers on the main looper against the ShanHu and TMSDK stand-ins. */
package com.tz.sdk.core.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * One link of a loader chain. Results go to the main looper: onSyncResult runs the result there
 * and waits for it, onAsyncResult posts it; with next set, the chain then goes on to doNext.
 */
public abstract class BaseWorker<T extends BaseWorker, L extends IADLoaderListener> implements Runnable {
    protected BaseWorker mNextWorker;
    protected IADLoaderListener mIADLoaderListener;

    protected BaseWorker() {
    }

    protected BaseWorker(BaseWorker nextWorker) {
        mNextWorker = nextWorker;
    }

    public void doNext() {
        if (mNextWorker != null) {
            mNextWorker.run();
        }
    }

    public void onSyncResult(Runnable result, boolean next) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            result.run();
        } else {
            CountDownLatch latch = new CountDownLatch(1);
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    result.run();
                } finally {
                    latch.countDown();
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        if (next) {
            doNext();
        }
    }

    public void onAsyncResult(Runnable result, boolean next) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(result);
        if (next) {
            handler.post(this::doNext);
        }
    }
}
