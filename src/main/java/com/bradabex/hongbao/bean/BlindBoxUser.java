/*
 * Holds a blind-box user profile: identity and image strings, a signature text, counters for fans,
 * posts, likes and pastes, and two 0/1 status flags. Each field has a getter and a setter.
 * Parcelable support writes all thirteen fields in one fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. This lets the object travel inside
 * Intents or Bundles, including nested in BlindBoxScrip.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 福袋：用户
 **/
public class BlindBoxUser implements Parcelable {


    /**
     * id
     */
    private String id;

    /**
     * 头像
     */
    private String head;

    /**
     * 昵称
     */
    private String nick_name;

    /**
     * 个性签名
     */
    private String sign;

    /**
     * 性别
     */
    private int sex;

    /**
     * 粉丝的数量
     */
    private int fans_num;

    /**
     * 封面
     */
    private String cover;

    /**
     * 发帖数量
     */
    private int article_num;

    /**
     * 点赞数量
     */
    private int article_like_num;

    /**
     * 粘贴数量
     */
    private int paste_num;

    /**
     * 0不需要支付 1需要支付
     */
    private int paste_status;

    /**
     * 0不拉黑 1拉黑
     */
    private int black_status;

    /**
     * 头像定位
     */
    private String head_path;

    public int getArticle_like_num() {
        return article_like_num;
    }

    public int getArticle_num() {
        return article_num;
    }

    /**
     * Returns the raw blacklist flag, which the field documentation gives as 0 or 1, without
     * checking it.
     */
    public int getBlack_status() {
        return black_status;
    }

    public String getCover() {
        return cover;
    }

    public int getFans_num() {
        return fans_num;
    }

    public String getHead() {
        return head;
    }

    public String getHead_path() {
        return head_path;
    }

    public String getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getPaste_num() {
        return paste_num;
    }

    /**
     * Per the field documentation, 0 means no payment is needed and 1 means payment is needed. The
     * getter returns whatever int was stored, without checking it.
     */
    public int getPaste_status() {
        return paste_status;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public void setArticle_like_num(int article_like_num) {
        this.article_like_num = article_like_num;
    }

    public void setArticle_num(int article_num) {
        this.article_num = article_num;
    }

    public void setBlack_status(int black_status) {
        this.black_status = black_status;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHead_path(String head_path) {
        this.head_path = head_path;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPaste_num(int paste_num) {
        this.paste_num = paste_num;
    }

    public void setPaste_status(int paste_status) {
        this.paste_status = paste_status;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public BlindBoxUser() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor, since strings and ints are
        // read back by position. For example, swapping sex and fans_num here alone would make a
        // user with sex 1 and 0 fans arrive with sex 0 and 1 fan.
        dest.writeString(this.id);
        dest.writeString(this.head);
        dest.writeString(this.nick_name);
        dest.writeString(this.sign);
        dest.writeInt(this.sex);
        // The counts are plain ints with no bounds check, so negative values are copied through as
        // they are.
        dest.writeInt(this.fans_num);
        dest.writeString(this.cover);
        dest.writeInt(this.article_num);
        dest.writeInt(this.article_like_num);
        dest.writeInt(this.paste_num);
        dest.writeInt(this.paste_status);
        dest.writeInt(this.black_status);
        dest.writeString(this.head_path);
    }

    protected BlindBoxUser(Parcel in) {
        this.id = in.readString();
        this.head = in.readString();
        this.nick_name = in.readString();
        this.sign = in.readString();
        this.sex = in.readInt();
        this.fans_num = in.readInt();
        this.cover = in.readString();
        this.article_num = in.readInt();
        this.article_like_num = in.readInt();
        this.paste_num = in.readInt();
        this.paste_status = in.readInt();
        this.black_status = in.readInt();
        this.head_path = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances, including when
     * BlindBoxScrip reads its nested user_info.
     */
    public static final Parcelable.Creator<BlindBoxUser> CREATOR = new Parcelable.Creator<BlindBoxUser>() {
        @Override
        public BlindBoxUser createFromParcel(Parcel source) {
            return new BlindBoxUser(source);
        }

        @Override
        public BlindBoxUser[] newArray(int size) {
            return new BlindBoxUser[size];
        }
    };
}
