/* Stand-in for Tencent TMSDK coin tasks (com.tmsdk.module.coin, not served): an in-memory coin manager that hands out one new task per asked type and accepts submitted tasks. */
package com.tmsdk.module.coin;

public class ManagerCreator {
    private static final CoinManager COIN_MANAGER = new CoinManager();

    @SuppressWarnings("unchecked")
    public static <T> T getManager(Class<T> type) {
        if (type == CoinManager.class) {
            return (T) COIN_MANAGER;
        }
        return null;
    }
}
