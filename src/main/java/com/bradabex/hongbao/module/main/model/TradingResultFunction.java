package com.bradabex.hongbao.module.main.model;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Holds one list for its whole life, across every emission it handles.
 */
public final class TradingResultFunction implements Function {
    private final List list;

    public TradingResultFunction(List list) {
        this.list = list;
    }

    // Lets TradingModel work the emitted list into the held one, then emits the held list.
    @Override
    public final Object apply(Object param) throws Exception {
        final List list = (List)param;
        TradingModel.access$11300(this.list, list);
        // Every call returns the same held list object, never the emitted one.
        return this.list;
    }
}
