/*
 * An AdCallback that adds an onResult hook, empty by default, for subclasses.
 */
package com.bradabex.ad.base

/**
 * 带一个结果的回调
 */
abstract class ResultAdCallback : AdCallback() {

    open fun onResult(result: Any?) {

    }

}
