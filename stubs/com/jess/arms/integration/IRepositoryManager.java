/* Stand-in for MVPArms (me.jessyan:arms, not served): hands out the Retrofit (and RxCache) services
 * the models call. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);
}
