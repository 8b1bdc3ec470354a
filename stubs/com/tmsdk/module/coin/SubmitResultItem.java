/* Stand-in for Tencent TMSDK coin tasks (com.tmsdk.module.coin, not served): an in-memory coin manager that hands out one new task per asked type and accepts submitted tasks. */
package com.tmsdk.module.coin;

public class SubmitResultItem {
    public int task_type;
    public String order_id;
    public int coin_num;
    public int result;

    @Override
    public String toString() {
        return "SubmitResultItem{type=" + task_type + ", order=" + order_id + ", coin=" + coin_num + ", result=" + result + "}";
    }
}
