/*
 * Describes one blind box with its prices, counters, cooldown values and nested lists of goods,
 * levels, notices and coupons. It can be sent between Android components as a Parcelable.
 * writeToParcel writes the scalar values first, then the four lists, then the timing and
 * bean-price values and the selected flag. The protected Parcel constructor reads them back in
 * exactly that order, which differs from the order in which the fields are declared. The nested
 * lists rely on each element type's CREATOR, so those types must stay Parcelable. Apart from
 * parceling, every member is a plain getter or setter.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BlindBoxDetail implements Parcelable {

    /*******数据部分********/
    private List<BlindBoxNotice> notice_list;//通告列表
    private  List<BlindBoxGoods> goods_list;//盲盒商品列表
    private String id;//盲盒ID
    private  String title;//盲盒名称
    private  String cover;//盲盒封面
    /**
     * price, continue_price, recover_rate and price_rate are float, while recover, bean_price and
     * bean_continue_price are long. Nothing here converts between the float and long amounts.
     */
    private float price;//价格
    private int count;//次数
    private float recover_rate;//回收率
    private int free_times;//每日免费盲盒领取次数
    private long free_cooltime;//免费盲盒领取CD
    private long free_max_cooltime;//下次领取时间
    private long last_open_time;//距离上次开启时间
    //购买连续盲盒相关
    private float continue_price;//连击开启价格
    private int continue_times;//连开次数
    private String info;//详情
    private long recover;//回收后价格
    private  List<BlindBoxCoupon> coupon_list;//优惠券列表
    private float price_rate;//价格偏移比例
    private  List<BlindBoxLevel> level_list;//等级信息
    private long bean_price;//金豆开启价格
    private long bean_continue_price;//金豆连击开启价格
    /*******UI部分********/
    private boolean selected;//true--用作UI展示标记选中状态
    public long getBean_continue_price() {
        return bean_continue_price;
    }

    public long getBean_price() {
        return bean_price;
    }

    public float getContinue_price() {
        return continue_price;
    }

    public int getContinue_times() {
        return continue_times;
    }

    public int getCount() {
        return count;
    }

    public List<BlindBoxCoupon> getCoupon_list() {
        return coupon_list;
    }

    public String getCover() {
        return cover;
    }

    public long getFree_cooltime() {
        return free_cooltime;
    }

    public long getFree_max_cooltime() {
        return free_max_cooltime;
    }

    public int getFree_times() {
        return free_times;
    }

    public List<BlindBoxGoods> getGoods_list() {
        return goods_list;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public long getLast_open_time() {
        return last_open_time;
    }

    public List<BlindBoxLevel> getLevel_list() {
        return level_list;
    }

    public List<BlindBoxNotice> getNotice_list() {
        return notice_list;
    }

    public float getPrice() {
        return price;
    }

    public float getPrice_rate() {
        return price_rate;
    }

    public long getRecover() {
        return recover;
    }

    public float getRecover_rate() {
        return recover_rate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBean_continue_price(long bean_continue_price) {
        this.bean_continue_price = bean_continue_price;
    }

    public void setBean_price(long bean_price) {
        this.bean_price = bean_price;
    }

    public void setContinue_price(float continue_price) {
        this.continue_price = continue_price;
    }

    public void setContinue_times(int continue_times) {
        this.continue_times = continue_times;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoupon_list(List<BlindBoxCoupon> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFree_cooltime(long free_cooltime) {
        this.free_cooltime = free_cooltime;
    }

    public void setFree_max_cooltime(long free_max_cooltime) {
        this.free_max_cooltime = free_max_cooltime;
    }

    public void setFree_times(int free_times) {
        this.free_times = free_times;
    }

    public void setGoods_list(List<BlindBoxGoods> goods_list) {
        this.goods_list = goods_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLast_open_time(long last_open_time) {
        this.last_open_time = last_open_time;
    }

    public void setLevel_list(List<BlindBoxLevel> level_list) {
        this.level_list = level_list;
    }

    public void setNotice_list(List<BlindBoxNotice> notice_list) {
        this.notice_list = notice_list;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPrice_rate(float price_rate) {
        this.price_rate = price_rate;
    }

    public void setRecover(long recover) {
        this.recover = recover;
    }

    public void setRecover_rate(float recover_rate) {
        this.recover_rate = recover_rate;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Needed as an explicit no-argument constructor because the Parcel constructor removes the
     * implicit one. All four lists start as null, not empty.
     */
    public BlindBoxDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel format. id, cover and title come before the prices
        // even though the fields are declared in another order, and the constructor must read in
        // this same sequence.
        dest.writeString(this.id);
        dest.writeString(this.cover);
        dest.writeString(this.title);
        dest.writeFloat(this.price);
        dest.writeFloat(this.continue_price);
        dest.writeInt(this.continue_times);
        dest.writeFloat(this.price_rate);
        dest.writeLong(this.recover);
        dest.writeFloat(this.recover_rate);
        dest.writeInt(this.count);
        dest.writeString(this.info);
        // writeTypedList writes each list's size followed by its elements. A null list is written
        // as size -1, so it comes back as null rather than as an empty list.
        dest.writeTypedList(this.goods_list);
        dest.writeTypedList(this.level_list);
        dest.writeTypedList(this.notice_list);
        dest.writeTypedList(this.coupon_list);

        // These values are read only after all four lists have been consumed, so a change in any
        // list's element format also shifts these reads.
        dest.writeLong(this.last_open_time);
        dest.writeLong(this.free_cooltime);
        dest.writeLong(this.free_max_cooltime);
        dest.writeInt(this.free_times);
        dest.writeLong(this.bean_price);
        dest.writeLong(this.bean_continue_price);
        // Stored as one byte and read back as true for any nonzero value.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Protected, so code outside the package and its subclasses rebuilds instances through
     * CREATOR.
     */
    protected BlindBoxDetail(Parcel in) {
        this.id = in.readString();
        this.cover = in.readString();
        this.title = in.readString();
        this.price = in.readFloat();
        this.continue_price = in.readFloat();
        this.continue_times = in.readInt();
        this.price_rate = in.readFloat();
        this.recover = in.readLong();
        this.recover_rate = in.readFloat();
        this.count = in.readInt();
        this.info = in.readString();
        // createTypedArrayList builds a new ArrayList from the element CREATOR, so the rebuilt
        // object does not share list instances with the one that was written.
        this.goods_list = in.createTypedArrayList(BlindBoxGoods.CREATOR);
        this.level_list = in.createTypedArrayList(BlindBoxLevel.CREATOR);
        this.notice_list = in.createTypedArrayList(BlindBoxNotice.CREATOR);
        this.coupon_list = in.createTypedArrayList(BlindBoxCoupon.CREATOR);

        this.last_open_time = in.readLong();
        this.free_cooltime = in.readLong();
        this.free_max_cooltime = in.readLong();
        this.free_times = in.readInt();
        this.bean_price = in.readLong();
        this.bean_continue_price = in.readLong();
        this.selected = in.readByte() != 0;
    }

    /**
     * Public static field that Android looks up by the name CREATOR when rebuilding a
     * BlindBoxDetail from a parcel.
     */
    public static final Parcelable.Creator<BlindBoxDetail> CREATOR = new Parcelable.Creator<BlindBoxDetail>() {
        @Override
        public BlindBoxDetail createFromParcel(Parcel source) {
            return new BlindBoxDetail(source);
        }

        @Override
        public BlindBoxDetail[] newArray(int size) {
            return new BlindBoxDetail[size];
        }
    };
}
