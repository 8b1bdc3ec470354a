/*
 * Maps each Integer event item to the captured UnionAd after reporting the ad, its Code and that
 * event value to CodeModel.onAdEvent, so the downstream sees the same ad object for every event; a
 * non-Integer item fails the cast.
 */
package com.bradabex.hongbao.module.union.model;

import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.UnionAd;

import io.reactivex.functions.Function;

public final class UnionAdEventFunction implements Function {

    private final UnionAd unionAd;
    private final Code code;

    public UnionAdEventFunction(UnionAd unionAd, Code code) {
        this.unionAd = unionAd;
        this.code = code;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        UnionAd unionAd = this.unionAd;
        CodeModel.onAdEvent(unionAd, code, (Integer) o);
        return unionAd;
    }
}
