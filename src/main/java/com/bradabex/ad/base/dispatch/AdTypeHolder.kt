/*
 * Holds a single top-level, mutable, nullable IAdType reference visible across this package.
 */
package com.bradabex.ad.base.dispatch

var adType: IAdType? = null
