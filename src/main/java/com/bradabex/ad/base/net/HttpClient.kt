/*
 * Two mutable process-wide values, 0 and null until something sets them.
 */
package com.bradabex.ad.base.net

/**
 * 广告请求的公共参数
 */
object HttpClient {

    var versionCode: Int = 0

    var sourceId: String? = null

}
