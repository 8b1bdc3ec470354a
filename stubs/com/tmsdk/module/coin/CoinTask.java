/* Stand-in for Tencent TMSDK coin tasks (com.tmsdk.module.coin, not served): an in-memory coin manager that hands out one new task per asked type and accepts submitted tasks. */
package com.tmsdk.module.coin;

public class CoinTask {
    public static final int STATUS_NEW = 1;
    public static final int STATUS_SUBMIT = 2;
    public static final int STATUS_DONE = 3;

    public int task_type;
    public int task_status;
    public String order_id;
    public int coin_num;

    @Override
    public String toString() {
        return "CoinTask{type=" + task_type + ", status=" + task_status + ", order=" + order_id + ", coin=" + coin_num + "}";
    }
}
