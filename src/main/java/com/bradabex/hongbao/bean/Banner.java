/*
 * Holds one advertising banner entry with getters and setters for its fields: title and image
 * text, a position, jump target fields, an ordering number, an optional nested AppDetails and a
 * gold amount. As a Parcelable it can be passed between Android components in an Intent or Bundle.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {

    private String id;
    private String title;
    private String img;
    private int position;
    private int jump_page;
    private String jump_url;
    private String create_time;
    private int order_desc;
    private AppDetails app;

    /**
     * 金币
     */
    private int mGold;

    public AppDetails getApp() {
        return app;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getGold() {
        return mGold;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getJump_page() {
        return jump_page;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getOrder_desc() {
        return order_desc;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setApp(AppDetails app) {
        this.app = app;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGold(int gold) {
        mGold = gold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJump_page(int jump_page) {
        this.jump_page = jump_page;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setOrder_desc(int order_desc) {
        this.order_desc = order_desc;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Banner() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special-object flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in exactly the order the Parcel constructor reads them. Adding,
        // removing or reordering a field here without the same change there shifts every later
        // value onto the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeInt(this.position);
        dest.writeInt(this.jump_page);
        dest.writeString(this.jump_url);
        dest.writeString(this.create_time);
        dest.writeInt(this.order_desc);
        // The nested AppDetails is written together with its class name, so a null app comes back
        // as null on the reading side.
        dest.writeParcelable(this.app, flags);
        dest.writeInt(this.mGold);
    }

    protected Banner(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.position = in.readInt();
        this.jump_page = in.readInt();
        this.jump_url = in.readString();
        this.create_time = in.readString();
        this.order_desc = in.readInt();
        // The AppDetails class loader is passed so the class name stored with the nested object
        // can be resolved when it is rebuilt.
        this.app = in.readParcelable(AppDetails.class.getClassLoader());
        this.mGold = in.readInt();
    }

    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
