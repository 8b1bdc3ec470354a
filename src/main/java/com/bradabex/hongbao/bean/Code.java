/*
 * Holds a record of nine string, int and float fields and lets it pass between Android components
 * as a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor
 * restores them in that same order. CREATOR is the hook the platform calls to rebuild single
 * objects or arrays from a parcel.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Code implements Parcelable {

    private String id;
    private String name;
    private int advertiser;
    private int type;
    private String ad_code;
    /**
     * Kept as a float and carried with writeFloat and readFloat. Because it sits among int and
     * string fields, a reader must take it with readFloat at the sixth position.
     */
    private float mTTNativeWidth;
    private int is_asyn;
    /** 代码位图片 */
    private String img;
    private String position_id;

    public String getAd_code() {
        return ad_code;
    }

    public int getAdvertiser() {
        return advertiser;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_asyn() {
        return is_asyn;
    }

    public String getName() {
        return name;
    }

    public String getPosition_id() {
        return position_id;
    }

    public float getTTNativeWidth() {
        return mTTNativeWidth;
    }

    public int getType() {
        return type;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
    }

    public void setAdvertiser(int advertiser) {
        this.advertiser = advertiser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_asyn(int is_asyn) {
        this.is_asyn = is_asyn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setTTNativeWidth(float width) {
        mTTNativeWidth = width;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Code() {
    }

    /**
     * Zero tells the platform that none of the written values are file descriptors, which holds
     * here because only strings, ints and a float are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.advertiser);
        dest.writeInt(this.type);
        dest.writeString(this.ad_code);
        // This order is the parcel layout. The Parcel constructor reads these nine values back in
        // the same order, so any field added here must be read at the same position there.
        dest.writeFloat(this.mTTNativeWidth);
        dest.writeInt(this.is_asyn);
        dest.writeString(this.img);
        dest.writeString(this.position_id);
    }

    /**
     * Reads the nine values in exactly the order writeToParcel wrote them. The parcel carries no
     * field names, so reading two same-typed values in swapped order would not fail; it would
     * silently exchange them, for example id and name.
     */
    protected Code(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.advertiser = in.readInt();
        this.type = in.readInt();
        this.ad_code = in.readString();
        this.mTTNativeWidth = in.readFloat();
        this.is_asyn = in.readInt();
        this.img = in.readString();
        this.position_id = in.readString();
    }

    /**
     * Used by the platform, and by createTypedArrayList elsewhere, to rebuild Code objects.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<Code> CREATOR = new Parcelable.Creator<Code>() {
        @Override
        public Code createFromParcel(Parcel source) {
            return new Code(source);
        }

        @Override
        public Code[] newArray(int size) {
            return new Code[size];
        }
    };
}
