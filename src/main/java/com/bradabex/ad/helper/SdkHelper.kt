/*
 * Initializes the GroMore mediation SDK and keeps the user segment info. The app's label is used
 * as the app name. Segment info stored before initialize is added to the config. setUserInfo both
 * stores the info and passes it to the SDK immediately.
 */
package com.bradabex.ad.helper

import android.content.Context
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment
import com.bytedance.msdk.api.v2.GMMediationAdSdk

/**
 * GroMore 初始化与用户信息
 */
object SdkHelper {

    private var userInfo: GMConfigUserInfoForSegment? = null

    fun initialize(context: Context, appId: String) {
        val builder = GMAdConfig.Builder()
            .setAppId(appId)
            .setAppName(context.applicationInfo.loadLabel(context.packageManager).toString())
        // Info set after initialize is not in the config; it reaches the SDK only through
        // setUserInfo's own call.
        userInfo?.let { builder.setConfigUserInfoForSegment(it) }
        GMMediationAdSdk.initialize(context, builder.build())
    }

    fun setUserInfo(info: GMConfigUserInfoForSegment) {
        userInfo = info
        GMMediationAdSdk.setUserInfoForSegment(info)
    }
}
