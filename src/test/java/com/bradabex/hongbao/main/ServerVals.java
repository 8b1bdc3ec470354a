package com.bradabex.hongbao.main;

import com.bradabex.hongbao.AppDriver;

import java.util.Map;
import java.util.function.Function;

/** Steps the main-screen tests share on the API stand-in's state. */
public final class ServerVals {
    private ServerVals() {
    }

    /** Applies the step to the server's value map (apiserver.State.vals), holding the state's lock. */
    public static <T> T vals(Function<Map<String, Object>, T> step) {
        synchronized (AppDriver.serverState()) {
            return step.apply(AppDriver.<Map<String, Object>>serverField("vals"));
        }
    }
}
