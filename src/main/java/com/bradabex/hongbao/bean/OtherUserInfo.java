/*
 * Holds another user's public profile (id, avatar strings, nickname, signature, a status code, a
 * fan count and a paste status) and parcels it. The Parcel constructor reads five strings and then
 * three ints, the same sequence writeToParcel writes. Any change to one sequence must be made to
 * the other.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherUserInfo implements Parcelable {

    private String id;
    /**
     * head and head_path are two separate strings; each is written and read on its own.
     */
    private String head;
    private String nick_name;
    private String sign;
    private String head_path;
    private int status;
    /**
     * The fan count is an int, so it round-trips exactly but is limited to the int range.
     */
    private int fans_num;
    private int paste_status;

    public OtherUserInfo() {
    }

    protected OtherUserInfo(Parcel in) {
        // Read order: id, head, nick_name, sign, head_path, then status, fans_num, paste_status.
        id = in.readString();
        head = in.readString();
        nick_name = in.readString();
        sign = in.readString();
        head_path = in.readString();
        status = in.readInt();
        fans_num = in.readInt();
        paste_status = in.readInt();
    }

    public static final Creator<OtherUserInfo> CREATOR = new Creator<OtherUserInfo>() {
        @Override
        public OtherUserInfo createFromParcel(Parcel in) {
            return new OtherUserInfo(in);
        }

        @Override
        public OtherUserInfo[] newArray(int size) {
            return new OtherUserInfo[size];
        }
    };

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

    public int getPaste_status() {
        return paste_status;
    }

    public String getSign() {
        return sign;
    }

    public int getStatus() {
        return status;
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

    public void setPaste_status(int paste_status) {
        this.paste_status = paste_status;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This mirrors the Parcel constructor field for field. A null string is written and read
        // back as null.
        dest.writeString(id);
        dest.writeString(head);
        dest.writeString(nick_name);
        dest.writeString(sign);
        dest.writeString(head_path);
        dest.writeInt(status);
        dest.writeInt(fans_num);
        dest.writeInt(paste_status);
    }

}
