/*
 * Wraps a Trading's buy, sell and record order lists in one object. The setters store the given
 * list references as they are, so the lists stay shared with the caller, as Trading.convert relies
 * on.
 */
package com.bradabex.hongbao.bean;

import java.util.List;

public class TradingOrderList {

    private List<TradingOrder> mOrderBuy;
    private List<TradingOrder> mOrderSell;
    private List<TradingOrder> mOrderRecord;

    public List<TradingOrder> getOrderBuy() {
        return mOrderBuy;
    }

    public List<TradingOrder> getOrderRecord() {
        return mOrderRecord;
    }

    public List<TradingOrder> getOrderSell() {
        return mOrderSell;
    }

    public void setOrderBuy(List<TradingOrder> orderBuy) {
        mOrderBuy = orderBuy;
    }

    public void setOrderRecord(List<TradingOrder> orderRecord) {
        mOrderRecord = orderRecord;
    }

    public void setOrderSell(List<TradingOrder> orderSell) {
        mOrderSell = orderSell;
    }

}
