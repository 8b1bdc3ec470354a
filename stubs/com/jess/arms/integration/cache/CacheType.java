/* Stand-in for MVPArms (me.jessyan:arms, not served): the kinds of framework caches and their
 * sizes. */
package com.jess.arms.integration.cache;

import android.content.Context;

public enum CacheType {
    RETROFIT_SERVICE_CACHE(150),
    CACHE_SERVICE_CACHE(150),
    EXTRAS(500),
    ACTIVITY_CACHE(80),
    FRAGMENT_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int calculateCacheSize(Context context) {
        return maxSize;
    }
}
