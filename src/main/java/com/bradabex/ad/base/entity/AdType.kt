package com.bradabex.ad.base.entity

/**
 * 代码位类型 (numbered as system/getAd and TTAdModel number them)
 */
enum class AdType(val value: Int) {
    FEED(1),
    BANNER(3),
    FULL_VIDEO(5),
    SPLASH(6),
    REWARD(7),
    DRAW(8);

    companion object {
        /**
         * Returns null for a value no type has.
         */
        fun fromValue(value: Int): AdType? = values().firstOrNull { it.value == value }
    }
}
