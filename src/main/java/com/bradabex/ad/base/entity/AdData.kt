package com.bradabex.ad.base.entity

/**
 * 广告位下的一个代码位
 *
 * @param posCodeValue 广告位 id
 * @param codeValue 广告平台的代码位 id
 * @param advertiser 广告平台
 * @param type 广告类型，见 [AdType]
 */
data class AdData(
    val posCodeValue: String,
    val codeValue: String,
    val name: String,
    val advertiser: Int,
    val type: Int
)
