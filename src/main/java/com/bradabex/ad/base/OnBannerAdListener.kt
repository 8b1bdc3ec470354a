package com.bradabex.ad.base

/**
 * Banner 广告回调，加载到的广告通过 onResult 返回
 */
abstract class OnBannerAdListener : OnAdListener()
