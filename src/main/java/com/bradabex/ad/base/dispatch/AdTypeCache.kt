package com.bradabex.ad.base.dispatch

/**
 * Reads and writes the process-wide [adType] slot.
 */
object AdTypeHolder {

    fun getAdType(): IAdType? = adType

    fun setAdType(ad: IAdType?) {
        adType = ad
    }

}
