/*
 * Describes one goods item, with title, prices, quantity limits, image and link, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and the protected
 * Parcel constructor move all 14 fields in declaration order, and CREATOR connects that
 * constructor to Android's unparcelling.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Goods implements Parcelable {

    private String id;
    private int position;
    private String title;
    private String tip;
    /**
     * No relation between start_num and max_num is enforced here; the setters accept any ints.
     */
    private int start_num;
    private int max_num;
    /**
     * Prices are kept as strings, so price and original_price must be parsed before any arithmetic
     * or comparison. A null value stays null through the parcel.
     */
    private String price;
    private String original_price; // 原价
    private int weight;
    private String img;
    private String url;
    private int status;
    /**
     * Create and update times are longs, written with writeLong so the full 64-bit value survives
     * the parcel.
     */
    private long create_time;
    private long update_time;

    public Goods() {
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getMax_num() {
        return max_num;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getPosition() {
        return position;
    }

    public String getPrice() {
        return price;
    }

    public int getStart_num() {
        return start_num;
    }

    public int getStatus() {
        return status;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUrl() {
        return url;
    }

    public int getWeight() {
        return weight;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStart_num(int start_num) {
        this.start_num = start_num;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Zero means the parcel holds no file descriptors, which is the case because every field is a
     * string or a number.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor one for one. For example, reading
        // weight before original_price would make readInt consume a string slot and misalign every
        // value after it.
        dest.writeString(this.id);
        dest.writeInt(this.position);
        dest.writeString(this.title);
        dest.writeString(this.tip);
        dest.writeInt(this.start_num);
        dest.writeInt(this.max_num);
        dest.writeString(this.price);
        dest.writeString(this.original_price);
        dest.writeInt(this.weight);
        dest.writeString(this.img);
        dest.writeString(this.url);
        dest.writeInt(this.status);
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
    }

    protected Goods(Parcel in) {
        this.id = in.readString();
        this.position = in.readInt();
        this.title = in.readString();
        this.tip = in.readString();
        this.start_num = in.readInt();
        this.max_num = in.readInt();
        this.price = in.readString();
        this.original_price = in.readString();
        this.weight = in.readInt();
        this.img = in.readString();
        this.url = in.readString();
        this.status = in.readInt();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
    }

    /**
     * Android looks up this public static field by name when it rebuilds a Goods from a Parcel.
     */
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            // Allocates an array of nulls for Parcel array reads.
            return new Goods[size];
        }
    };
}
