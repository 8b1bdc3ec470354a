package com.bradabex.ad.base.net

import com.bradabex.ad.base.entity.AdData

object Api {

    /**
     * 获取广告位下的代码位。
     * This facade has no ad-code server of its own here; the app's dispatchers supply the codes, so
     * the list is empty.
     */
    fun fetchAd(positionId: String, call: (MutableList<AdData>) -> Unit) {
        call.invoke(mutableListOf())
    }

}
