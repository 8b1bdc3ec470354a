/*
 * Acts as a pass-through map step: each UnionAd item is reported with the held Code to
 * CodeModel.onAdCompleted and then returned as is, while a non-UnionAd item fails the cast with
 * ClassCastException.
 */
package com.bradabex.hongbao.module.union.model;

import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.UnionAd;

import io.reactivex.functions.Function;

public final class CodeEventFunction implements Function {

    private final Code code;

    public CodeEventFunction(Code code) {
        this.code = code;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        Code code = this.code;
        UnionAd unionAd = (UnionAd) o;
        CodeModel.onAdCompleted(code, unionAd);
        return unionAd;
    }
}
