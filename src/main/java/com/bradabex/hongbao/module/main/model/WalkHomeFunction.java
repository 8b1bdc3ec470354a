/*
 * Provides one shared, stateless mapping function that routes each emitted WalkHome through
 * WalkModel.access$11300.
 */
package com.bradabex.hongbao.module.main.model;

import com.bradabex.hongbao.bean.WalkHome;

import io.reactivex.functions.Function;

public final class WalkHomeFunction implements Function {
    public static final WalkHomeFunction INSTANCE = new WalkHomeFunction();

    private WalkHomeFunction() {
    }

    // Lets WalkModel process the emitted WalkHome, then emits it unchanged.
    @Override
    public final Object apply(Object param) throws Exception {
        // Any other argument type throws a ClassCastException. Since the same object is returned,
        // downstream sees every change made to it.
        final WalkHome walkHome = (WalkHome)param;
        WalkModel.access$11300(walkHome);
        return walkHome;
    }
}
