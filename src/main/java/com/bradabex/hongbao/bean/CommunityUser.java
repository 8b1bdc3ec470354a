/*
 * Carries a post author's profile fields and parcels them so a CommunityList can embed its user.
 * writeToParcel and the Parcel constructor handle the eight fields (six strings and two ints) in
 * the same order. The two must change together, since a mismatch shifts every later value. CREATOR
 * is what readParcelable in CommunityList uses to rebuild it.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityUser implements Parcelable {
    private String id;
    private String nick_name;
    private String head;
    private String sign;
    private int fans_num;
    private int paste_status;
    private String head_path;
    /**
     * Parceled last; a new field appended after it must be added last in both writeToParcel and
     * the Parcel constructor.
     */
    private String article_id;

    public CommunityUser() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getPaste_status() {
        return paste_status;
    }

    public void setPaste_status(int paste_status) {
        this.paste_status = paste_status;
    }

    public String getHead_path() {
        return head_path;
    }

    public void setHead_path(String head_path) {
        this.head_path = head_path;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.nick_name);
        dest.writeString(this.head);
        dest.writeString(this.sign);
        dest.writeInt(this.fans_num);
        dest.writeInt(this.paste_status);
        dest.writeString(this.head_path);
        dest.writeString(this.article_id);
    }

    /**
     * Reads in the exact order of writeToParcel; null strings written there come back as null.
     */
    protected CommunityUser(Parcel in) {
        this.id = in.readString();
        this.nick_name = in.readString();
        this.head = in.readString();
        this.sign = in.readString();
        this.fans_num = in.readInt();
        this.paste_status = in.readInt();
        this.head_path = in.readString();
        this.article_id = in.readString();
    }

    /**
     * Found through the class loader that CommunityList passes when reading its user field.
     */
    public static final Parcelable.Creator<CommunityUser> CREATOR = new Parcelable.Creator<CommunityUser>() {
        @Override
        public CommunityUser createFromParcel(Parcel source) {
            return new CommunityUser(source);
        }

        @Override
        public CommunityUser[] newArray(int size) {
            return new CommunityUser[size];
        }
    };
}
