/*
 * Holds one goods order's identifiers, goods display data, amounts and timing as plain fields with
 * getters and setters. Unlike Goods it is not Parcelable and has no computed values, so it
 * performs no formatting or validation itself.
 */
package com.bradabex.hongbao.bean;

public class GoodsOrder {

    private int b_id;
    private String blind_box_id;
    /**
     * Money amounts such as coupon_price, pay, pay_money and total_price are floats, so a value
     * like 0.1 is stored only approximately and sums can show rounding error.
     */
    private float coupon_price;
    private String cover;
    /**
     * Both time values are returned exactly as stored, with no unit scaling, unlike
     * GoldBox.getCool_time.
     */
    private long create_time;
    private String goods_id;
    /**
     * The array is stored and returned by reference, not copied, so a caller that changes an
     * element through getGoods_images changes this order's data.
     */
    private String[] goods_images;
    private String goods_title;
    private String id;
    private int is_back;
    private int item_num;
    private String logistics_num;
    private int m_id;
    private String order_num;
    private long order_time_out; // 支付超时
    private float pay;
    /**
     * Kept as a whole-number long, separate from the float amounts.
     */
    private long pay_bean;
    private float pay_money;
    private int pay_type;
    private String title;
    private float total_price;

    /**
     * Leaves every String and array null and every number 0 until setters run.
     */
    public GoodsOrder() {
    }

    public int getB_id() {
        return b_id;
    }

    public String getBlind_box_id() {
        return blind_box_id;
    }

    public float getCoupon_price() {
        return coupon_price;
    }

    public String getCover() {
        return cover;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String[] getGoods_images() {
        return goods_images;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getId() {
        return id;
    }

    public int getIs_back() {
        return is_back;
    }

    public int getItem_num() {
        return item_num;
    }

    public String getLogistics_num() {
        return logistics_num;
    }

    public int getM_id() {
        return m_id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public long getOrder_time_out() {
        return order_time_out;
    }

    public float getPay() {
        return pay;
    }

    public long getPay_bean() {
        return pay_bean;
    }

    public float getPay_money() {
        return pay_money;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getTitle() {
        return title;
    }

    public float getTotal_price() {
        return total_price;
    }

    public void setB_id(int b_id) {
        this.b_id = b_id;
    }

    public void setBlind_box_id(String blind_box_id) {
        this.blind_box_id = blind_box_id;
    }

    public void setCoupon_price(float coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Keeps the caller's array itself, so later writes by the caller to that array show up in this
     * order.
     */
    public void setGoods_images(String[] goods_images) {
        this.goods_images = goods_images;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_back(int is_back) {
        this.is_back = is_back;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public void setLogistics_num(String logistics_num) {
        this.logistics_num = logistics_num;
    }

    public void setM_id(int m_id) {
        this.m_id = m_id;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setOrder_time_out(long order_time_out) {
        this.order_time_out = order_time_out;
    }

    public void setPay(float pay) {
        this.pay = pay;
    }

    public void setPay_bean(long pay_bean) {
        this.pay_bean = pay_bean;
    }

    public void setPay_money(float pay_money) {
        this.pay_money = pay_money;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_price(float total_price) {
        this.total_price = total_price;
    }
}
