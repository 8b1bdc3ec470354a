/*
 * Holds one product in a blind box and supports two ways of duplicating it. copy() and clone()
 * make a shallow in-process copy, while writeToParcel, the protected Parcel constructor and
 * CREATOR make a Parcel round trip. The parcel format is the fixed order of the twenty writes in
 * writeToParcel, which the constructor mirrors read for read. The selected flag is UI state but
 * travels with both kinds of copy. Everything else is getters and setters with no checks.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxGoods implements Parcelable, Cloneable {
    private String id;
    private String title;
    /**
     * The two String arrays are the only mutable reference fields. The setters store the given
     * array as is and the getters return it as is, so changes made through one reference are seen
     * through the other.
     */
    private String[] images;
    /**
     * price and original_price are float while bean_price is long; nothing here relates them.
     */
    private float price;
    private String spec;
    private String [] info_img;//详情图列表
    private float original_price;
    private int stock;
    private int goods_level;
    private int status;
    private long create_time;
    private long update_time;
    private int	type;//商品类型
    private int reward_gold;
    private String reward_id;
    private int like_num;
    private int is_like;
    private int is_wish;
    private long bean_price;
    private boolean selected;//UI使用标志位
    public long getBean_price() {
        return bean_price;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getGoods_level() {
        return goods_level;
    }

    public String getId() {
        return id;
    }

    public String[] getImages() {
        return images;
    }

    public String[] getInfo_img() {
        return info_img;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_wish() {
        return is_wish;
    }

    public int getLike_num() {
        return like_num;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public float getPrice() {
        return price;
    }

    public int getReward_gold() {
        return reward_gold;
    }

    public String getReward_id() {
        return reward_id;
    }

    public String getSpec() {
        return spec;
    }

    public int getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBean_price(long bean_price) {
        this.bean_price = bean_price;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setGoods_level(int goods_level) {
        this.goods_level = goods_level;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setInfo_img(String[] info_img) {
        this.info_img = info_img;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setIs_wish(int is_wish) {
        this.is_wish = is_wish;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setReward_gold(int reward_gold) {
        this.reward_gold = reward_gold;
    }

    public void setReward_id(String reward_id) {
        this.reward_id = reward_id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public BlindBoxGoods() {
    }

    /**
     * Returns a shallow copy. Primitives and String references are duplicated, but images and
     * info_img still point to the same arrays as the original, so replacing an element in one
     * array changes both objects. Setting a new array on either object does not affect the other.
     */
    public BlindBoxGoods copy() {
        try {
            return this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        // writeStringArray writes the length and then each string. A null array is written as
        // length -1 and read back as null by createStringArray.
        dest.writeStringArray(this.images);
        dest.writeFloat(this.price);
        dest.writeString(this.spec);
        dest.writeStringArray(this.info_img);
        dest.writeFloat(this.original_price);
        dest.writeInt(this.stock);
        dest.writeInt(this.goods_level);
        dest.writeInt(this.status);
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
        dest.writeInt(this.type);
        dest.writeInt(this.reward_gold);
        dest.writeString(this.reward_id);
        dest.writeInt(this.like_num);
        dest.writeInt(this.is_like);
        dest.writeInt(this.is_wish);
        dest.writeLong(this.bean_price);
        // Stored as one byte, 1 for true; the constructor reads any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected BlindBoxGoods(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        // createStringArray allocates new arrays, so unlike copy() a parcel round trip does not
        // share the images or info_img arrays with the source.
        this.images = in.createStringArray();
        this.price = in.readFloat();
        this.spec = in.readString();
        this.info_img = in.createStringArray();
        this.original_price = in.readFloat();
        this.stock = in.readInt();
        this.goods_level = in.readInt();
        this.status = in.readInt();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
        this.type = in.readInt();
        this.reward_gold = in.readInt();
        this.reward_id = in.readString();
        this.like_num = in.readInt();
        this.is_like = in.readInt();
        this.is_wish = in.readInt();
        this.bean_price = in.readLong();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BlindBoxGoods> CREATOR = new Parcelable.Creator<BlindBoxGoods>() {
        @Override
        public BlindBoxGoods createFromParcel(Parcel source) {
            return new BlindBoxGoods(source);
        }

        @Override
        public BlindBoxGoods[] newArray(int size) {
            return new BlindBoxGoods[size];
        }
    };

    /**
     * Overrides Object.clone with a covariant return type, so code in the class gets a
     * BlindBoxGoods without casting. It stays protected, which leaves copy() as the public entry
     * point.
     */
    @Override
    protected BlindBoxGoods clone() throws CloneNotSupportedException {
        return (BlindBoxGoods) super.clone();
    }
}
