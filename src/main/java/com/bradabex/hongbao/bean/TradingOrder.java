/*
 * Holds one order's figures as plain fields: integer price, gold and share amounts, an
 * average_price float, an id, a long create_time and a String update_time. All of them are read
 * and written through plain accessors. Gson fills the fields by name, except count, whose JSON key
 * is remapped.
 */
package com.bradabex.hongbao.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One trade order, read through Gson as its SerializedName annotation shows. It is not Parcelable but
 * Serializable, which is how Trading's order lists go into a Parcel.
 */
public class TradingOrder implements Serializable {
    private float average_price;
    /**
     * Gson fills count from the JSON key total_shares, or from total_count when that key is used
     * instead; if both keys appear, the one read last wins.
     */
    @SerializedName(value = "total_shares", alternate = "total_count")
    private int count;
    /**
     * The two time fields differ in form: create_time is a long, while update_time is kept as a
     * String.
     */
    private long create_time;
    private int current_gold;
    private int current_shares;
    private String id;
    private int price;
    private int status;
    private int total_gold;
    private int type;
    private String update_time;
    
    public float getAverage_price() {
        return average_price;
    }
    
    /**
     * Returns the value Gson read from total_shares or total_count.
     */
    public int getCount() {
        return count;
    }
    
    public long getCreate_time() {
        return create_time;
    }
    
    public int getCurrent_gold() {
        return current_gold;
    }
    
    public int getCurrent_shares() {
        return current_shares;
    }
    
    public String getId() {
        return id;
    }
    
    public int getPrice() {
        return price;
    }
    
    public int getStatus() {
        return status;
    }
    
    public int getTotal_gold() {
        return total_gold;
    }
    
    public int getType() {
        return type;
    }
    
    public String getUpdate_time() {
        return update_time;
    }
    
    public void setAverage_price(float average_price) {
        this.average_price = average_price;
    }
    
    public void setCount(int count) {
        this.count = count;
    }
    
    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
    
    public void setCurrent_gold(int current_gold) {
        this.current_gold = current_gold;
    }
    
    public void setCurrent_shares(int current_shares) {
        this.current_shares = current_shares;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setPrice(int price) {
        this.price = price;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public void setTotal_gold(int total_gold) {
        this.total_gold = total_gold;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
    
    @Override
    public String toString() {
        return "TradingOrder{" +
                "id='" + id + '\'' +
                '}';
    }
}
