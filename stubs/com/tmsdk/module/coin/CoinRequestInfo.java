/* Stand-in for Tencent TMSDK coin tasks (com.tmsdk.module.coin, not served): an in-memory coin manager that hands out one new task per asked type and accepts submitted tasks. */
package com.tmsdk.module.coin;

public class CoinRequestInfo {
    public String accountId;
    public String loginKey;
}
