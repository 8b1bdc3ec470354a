/*
 * Describes one blind box with its cover, title, prices, rates, recovery total, count, tip, bean
 * prices and a selected flag, held as a Parcelable. writeToParcel and the protected Parcel
 * constructor handle the 14 fields in the same order. BlindBoxIndex rebuilds whole lists of these
 * through CREATOR. The selected flag is parcelled along with the server values, so a selection
 * made before passing the object to another component is kept.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxMore implements Parcelable {

    /**
     * id
     */
    private String id;
    /**
     * 背景图片
     */
    private String cover;
    /**
     * 标题
     */
    private String title;
    /**
     * 整盒价格
     */
    private float price;
    /**
     * 增值多开价格
     */
    private float continue_price;
    /**
     * 增值多开数量
     */
    private int continue_times;
    /**
     * 价格回收比例
     */
    private float price_rate;
    /**
     * 回收总值
     */
    private long recover;
    /**
     * 回收比例（总值：总价格）
     */
    private float recover_rate;
    /**
     * 今日上新
     */
    private int count;
    /**
     * 盲盒提示
     */
    private String tip;
    /**
     * 平台币单价
     */
    private long bean_price;
    /**
     * 连续购买平台币单价
     */
    private long bean_continue_price;
    /**
     * 是否被选中
     */
    private boolean selected;

    public BlindBoxMore() {
    }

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

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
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

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the selected flag. It is stored in the field and written to the Parcel as a byte, so
     * it survives a round trip.
     */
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 14 values in a fixed order of types: three Strings, two floats, an int, a float, a
     * long, a float, an int, a String, two longs and a byte. The constructor must read back the
     * same sequence of types. Otherwise, when this box sits inside BlindBoxIndex's list, every
     * later element in that list would be misread too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(this.tip);
        dest.writeLong(this.bean_price);
        dest.writeLong(this.bean_continue_price);
        // The boolean is written last as a single byte: 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a box from a Parcel in writeToParcel order. The three float rates and prices and
     * the two long bean prices are read with the matching width, so that each following value
     * starts at the right position.
     */
    protected BlindBoxMore(Parcel in) {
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
        this.tip = in.readString();
        this.bean_price = in.readLong();
        this.bean_continue_price = in.readLong();
        // Any non-zero byte becomes true, matching the 1 or 0 written above.
        this.selected = in.readByte() != 0;
    }

    /**
     * CREATOR used both for single instances and by createTypedArrayList in BlindBoxIndex to
     * rebuild each list element.
     */
    public static final Creator<BlindBoxMore> CREATOR = new Creator<BlindBoxMore>() {
        @Override
        public BlindBoxMore createFromParcel(Parcel source) {
            return new BlindBoxMore(source);
        }

        @Override
        public BlindBoxMore[] newArray(int size) {
            return new BlindBoxMore[size];
        }
    };
}
