/*
 * Holds one blind-box goods record with its order, payment, recovery, delivery and status values,
 * read and written through plain getters and setters. Instances are passed between Android
 * components as a Parcelable. writeToParcel flattens all 34 fields into a Parcel, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in exactly the same
 * order. The nested address and goods objects travel as their own Parcelables. copy() makes a
 * shallow duplicate through clone(), so the duplicate has its own primitive fields but shares the
 * address and goods objects with the source.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxGoodsList implements Parcelable, Cloneable {

    /**
     * id
     */
    private String id;
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 盲盒id
     */
    private String blind_box_id;
    /**
     * 商品id
     */
    private String goods_id;
    /**
     * 商品品阶
     */
    private int goods_level;
    /**
     * 支付金额/单价
     */
    private float pay;
    /**
     * 订单号
     */
    private String order_num;
    /**
     * 获得时间
     */
    private long get_time;
    /**
     * 是否已回盒（0：否；1：是）
     */
    private int is_back;
    /**
     * 地址信息
     */
    private BlindBoxAddressInfo address;
    /**
     * 地址id
     */
    private String address_id;
    /**
     * 物流单号
     */
    private String logistics_num;
    /**
     * 商品状态（1 可提（回） 2 提（回）货中 3 提（回）货完成）
     */
    private int status;
    /**
     * 是否逻辑隐藏（0：否；1：是）
     */
    private int is_delete;
    /**
     * 创建时间
     */
    private long create_time;
    /**
     * 修改时间
     */
    private long update_time;
    /**
     * 获得的回收值
     */
    private long recover;
    /**
     * 是否选中
     */
    private boolean selected;
    /**
     * 累计回收值
     */
    private long total_recover;
    /**
     * 商品
     */
    private BlindBoxGoods goods;
    /**
     * 增值连开次数
     */
    private int continue_times;

    /**
     * 售价（整盒开价）
     */
    private float price;

    /**
     * 商品标题
     */
    private String title;
    /**
     * 增值连开价格
     */
    private float continue_price;
    /**
     * 支付余额
     */
    private float pay_money;
    /**
     * 支付优惠券
     */
    private float coupon_price;
    /**
     * 支付方式
     */
    private int pay_type;
    /**
     * 获得回收的比例
     */
    private float recover_rate;
    /**
     * 优惠券id
     */
    private String coupon_id;
    /**
     * 备注
     */
    private String remark;
    /**
     * 商品数量
     */
    private int goods_count;
    /**
     * 平台币单价
     */
    private long bean_price;
    /**
     * 连续购买平台币单价
     */
    private long bean_continue_price;
    /**
     * 支付平台币
     */
    private long pay_bean;

    public BlindBoxGoodsList() {
    }

    /**
     * Returns a field-by-field duplicate made by clone(). The class implements Cloneable, so
     * Object.clone does not throw here and the catch is not expected to run. If it ever did, the
     * stack trace would be printed and null returned, so callers that dereference the result rely
     * on that never happening.
     */
    public BlindBoxGoodsList copy() {
        BlindBoxGoodsList copy = null;
        try {
            copy = clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    /**
     * Narrows Object.clone to this type. The copy is shallow: primitive fields are copied, but
     * address, goods and the String fields still point at the same objects, so changing the
     * address or goods through the copy also changes the source.
     */
    @Override
    protected BlindBoxGoodsList clone() throws CloneNotSupportedException {
        return (BlindBoxGoodsList) super.clone();
    }

    public BlindBoxAddressInfo getAddress() {
        return address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public long getBean_continue_price() {
        return bean_continue_price;
    }

    public long getBean_price() {
        return bean_price;
    }

    public String getBlind_box_id() {
        return blind_box_id;
    }

    public float getContinue_price() {
        return continue_price;
    }

    public int getContinue_times() {
        return continue_times;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public float getCoupon_price() {
        return coupon_price;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getGet_time() {
        return get_time;
    }

    public BlindBoxGoods getGoods() {
        return goods;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getGoods_level() {
        return goods_level;
    }

    public String getId() {
        return id;
    }

    public int getIs_back() {
        return is_back;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public String getLogistics_num() {
        return logistics_num;
    }

    public String getOrder_num() {
        return order_num;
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

    public float getPrice() {
        return price;
    }

    public long getRecover() {
        return recover;
    }

    public float getRecover_rate() {
        return recover_rate;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getTotal_recover() {
        return total_recover;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAddress(BlindBoxAddressInfo address) {
        this.address = address;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setBean_continue_price(long bean_continue_price) {
        this.bean_continue_price = bean_continue_price;
    }

    public void setBean_price(long bean_price) {
        this.bean_price = bean_price;
    }

    public void setBlind_box_id(String blind_box_id) {
        this.blind_box_id = blind_box_id;
    }

    public void setContinue_price(float continue_price) {
        this.continue_price = continue_price;
    }

    public void setContinue_times(int continue_times) {
        this.continue_times = continue_times;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_price(float coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setGet_time(long get_time) {
        this.get_time = get_time;
    }

    public void setGoods(BlindBoxGoods goods) {
        this.goods = goods;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_level(int goods_level) {
        this.goods_level = goods_level;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_back(int is_back) {
        this.is_back = is_back;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setLogistics_num(String logistics_num) {
        this.logistics_num = logistics_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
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

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRecover(long recover) {
        this.recover = recover;
    }

    public void setRecover_rate(float recover_rate) {
        this.recover_rate = recover_rate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_recover(long total_recover) {
        this.total_recover = total_recover;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes here is the wire format. The Parcel constructor must read the same
     * types in the same positions, because a Parcel carries no field names. Adding, removing or
     * reordering a write without the matching change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing starts with user_id rather than id, unlike the field declarations. Only the
        // order shared with the Parcel constructor matters.
        dest.writeString(this.user_id);
        dest.writeString(this.blind_box_id);
        dest.writeString(this.goods_id);
        dest.writeInt(this.goods_level);
        dest.writeFloat(this.pay);
        dest.writeString(this.order_num);
        dest.writeLong(this.get_time);
        dest.writeInt(this.is_back);
        // writeParcelable also records the class name, and null is accepted. In that case
        // readParcelable returns null, so a record with no address round-trips as null.
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.address_id);
        dest.writeString(this.logistics_num);
        dest.writeInt(this.status);
        dest.writeInt(this.is_delete);
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
        dest.writeLong(this.recover);
        // A Parcel has no boolean writer before newer API levels, so selected is stored as a byte:
        // 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.total_recover);
        // id is written here, after total_recover, and the constructor reads it at the same
        // position.
        dest.writeString(this.id);
        dest.writeParcelable(this.goods, flags);
        dest.writeInt(this.continue_times);
        dest.writeFloat(this.price);
        dest.writeString(this.title);
        dest.writeFloat(this.continue_price);
        dest.writeFloat(this.pay_money);
        dest.writeFloat(this.coupon_price);
        dest.writeInt(this.pay_type);
        dest.writeFloat(this.recover_rate);
        dest.writeString(this.coupon_id);
        dest.writeString(this.remark);
        dest.writeInt(this.goods_count);
        dest.writeLong(this.bean_price);
        dest.writeLong(this.bean_continue_price);
        dest.writeLong(this.pay_bean);
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading every value in the order
     * it was written. For example, the 17th write is the selected byte, and the 17th read turns it
     * back into a boolean. A mismatch in type or position would not fail at this point but would
     * place values in the wrong fields.
     */
    protected BlindBoxGoodsList(Parcel in) {
        this.user_id = in.readString();
        this.blind_box_id = in.readString();
        this.goods_id = in.readString();
        this.goods_level = in.readInt();
        this.pay = in.readFloat();
        this.order_num = in.readString();
        this.get_time = in.readLong();
        this.is_back = in.readInt();
        // The class loader of BlindBoxAddressInfo is passed so that the class named in the Parcel
        // can be found during unmarshalling. The goods read below does the same with
        // BlindBoxGoods.
        this.address = in.readParcelable(BlindBoxAddressInfo.class.getClassLoader());
        this.address_id = in.readString();
        this.logistics_num = in.readString();
        this.status = in.readInt();
        this.is_delete = in.readInt();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
        this.recover = in.readLong();
        // Any non-zero byte reads as true, matching the 1 or 0 written for selected.
        this.selected = in.readByte() != 0;
        this.total_recover = in.readLong();
        // id is read after total_recover and before goods, mirroring its place in writeToParcel.
        this.id = in.readString();
        this.goods = in.readParcelable(BlindBoxGoods.class.getClassLoader());
        this.continue_times = in.readInt();
        this.price = in.readFloat();
        this.title = in.readString();
        this.continue_price = in.readFloat();
        this.pay_money = in.readFloat();
        this.coupon_price = in.readFloat();
        this.pay_type = in.readInt();
        this.recover_rate = in.readFloat();
        this.coupon_id = in.readString();
        this.remark = in.readString();
        this.goods_count = in.readInt();
        this.bean_price = in.readLong();
        this.bean_continue_price = in.readLong();
        this.pay_bean = in.readLong();
    }

    /**
     * Android looks up this public static final field, named CREATOR, to rebuild instances from a
     * Parcel, including when the class is nested inside another Parcelable or a typed list.
     */
    public static final Creator<BlindBoxGoodsList> CREATOR = new Creator<BlindBoxGoodsList>() {
        @Override
        public BlindBoxGoodsList createFromParcel(Parcel source) {
            return new BlindBoxGoodsList(source);
        }

        // Lets Parcel allocate typed arrays of this class. All slots start as null until they are
        // filled.
        @Override
        public BlindBoxGoodsList[] newArray(int size) {
            return new BlindBoxGoodsList[size];
        }
    };
}
