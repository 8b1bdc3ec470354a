/*
 * Releases a mediation ad by calling destroy on reward, splash or unified native ads and ignores
 * other types.
 */
package com.bradabex.ad

import com.bytedance.msdk.api.v2.ad.GMBaseAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd

fun GMBaseAd.destroyAd() {
    when (this) {
        is GMRewardAd -> destroy()
        is GMSplashAd -> destroy()
        is GMUnifiedNativeAd -> destroy()
    }
}
