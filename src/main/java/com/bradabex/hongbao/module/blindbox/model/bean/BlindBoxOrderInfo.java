/*
 * Plain data holder for one order, as returned by BlindBoxApi.getOrderInfo, with ids, an order and
 * a logistics number, two timestamps and a nested delivery address. It has no logic beyond getters
 * and setters.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

public class BlindBoxOrderInfo {

    private String id;
    private String order_num;
    private String logistics_num;
    /**
     * Both timestamps stay 0 until a setter or deserializer fills them, so a 0 here means the
     * value was never set.
     */
    private long get_time;
    private long create_time;
    /**
     * Null until set; readers of getAddress must handle a missing address.
     */
    private BlindBoxAddressInfo address; // 地址

    public BlindBoxAddressInfo getAddress() {
        return address;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getGet_time() {
        return get_time;
    }

    public String getId() {
        return id;
    }

    public String getLogistics_num() {
        return logistics_num;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setAddress(BlindBoxAddressInfo address) {
        this.address = address;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setGet_time(long get_time) {
        this.get_time = get_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogistics_num(String logistics_num) {
        this.logistics_num = logistics_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }
}
