/*
 * Holds the four Strings of one notice entry (nick name, head, text and goods image) and moves
 * them through a Parcel in that order. BlindBoxIndex carries lists of these, rebuilt through
 * CREATOR.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxNotice implements Parcelable {

    /**
     * 用户昵称
     */
    private String nick_name;

    /**
     * 用户头像
     */
    private String head;

    /**
     * 播出文字
     */
    private String text;

    /**
     * 商品图片
     */
    private String goods_image;

    public BlindBoxNotice() {
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getHead() {
        return head;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getText() {
        return text;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four values are Strings, so a change in their order would not fail when read back
        // but would silently swap the values.
        dest.writeString(this.nick_name);
        dest.writeString(this.head);
        dest.writeString(this.text);
        dest.writeString(this.goods_image);
    }

    /**
     * Reads the Strings in the same order they were written. A null String written by writeString
     * reads back as null.
     */
    protected BlindBoxNotice(Parcel in) {
        this.nick_name = in.readString();
        this.head = in.readString();
        this.text = in.readString();
        this.goods_image = in.readString();
    }

    /**
     * CREATOR used by createTypedArrayList in BlindBoxIndex for each notice.
     */
    public static final Creator<BlindBoxNotice> CREATOR = new Creator<BlindBoxNotice>() {
        @Override
        public BlindBoxNotice createFromParcel(Parcel source) {
            return new BlindBoxNotice(source);
        }

        @Override
        public BlindBoxNotice[] newArray(int size) {
            return new BlindBoxNotice[size];
        }
    };
}
