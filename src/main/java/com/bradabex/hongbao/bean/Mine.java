/*
 * Gathers the personal-center screen data: the User, four Banner lists and one floating Banner.
 * Setters fill it, and writeToParcel and the Parcel constructor move it in one fixed order: user,
 * banner_qb, banner_lb, menu_top, menu_bottom, then the float banner.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @describe 个人中心
 */
public class Mine implements Parcelable {

    // 用户信息
    private User user;
    private List<Banner> banner_qb;
    private List<Banner> banner_lb;
    private List<Banner> menu_top;
    private List<Banner> menu_bottom;
    /**
     * A single Banner, unlike the four lists above, so it is parcelled with writeParcelable rather
     * than writeTypedList.
     */
    private Banner mFloat;

    public Mine() {
    }

    public List<Banner> getBanner_lb() {
        return banner_lb;
    }

    public List<Banner> getBanner_qb() {
        return banner_qb;
    }

    public Banner getFloat() {
        return mFloat;
    }

    public List<Banner> getMenu_bottom() {
        return menu_bottom;
    }

    public List<Banner> getMenu_top() {
        return menu_top;
    }

    public User getUser() {
        return user;
    }

    public void setBanner_lb(List<Banner> banner_lb) {
        this.banner_lb = banner_lb;
    }

    public void setBanner_qb(List<Banner> banner_qb) {
        this.banner_qb = banner_qb;
    }

    public void setFloat(Banner aFloat) {
        mFloat = aFloat;
    }

    public void setMenu_bottom(List<Banner> menu_bottom) {
        this.menu_bottom = menu_bottom;
    }

    public void setMenu_top(List<Banner> menu_top) {
        this.menu_top = menu_top;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Single objects go through writeParcelable, which records the class name so the reader can
     * pick the right CREATOR, and lists go through writeTypedList, which writes only element
     * contents; a null user or list reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.banner_qb);
        dest.writeTypedList(this.banner_lb);
        dest.writeTypedList(this.menu_top);
        dest.writeTypedList(this.menu_bottom);
        dest.writeParcelable(this.mFloat, flags);
    }

    /**
     * Reads in the same order as writeToParcel; all four lists are rebuilt with Banner.CREATOR, so
     * only their order keeps each list in its own field.
     */
    protected Mine(Parcel in) {
        this.user = in.readParcelable(User.class.getClassLoader());
        this.banner_qb = in.createTypedArrayList(Banner.CREATOR);
        this.banner_lb = in.createTypedArrayList(Banner.CREATOR);
        this.menu_top = in.createTypedArrayList(Banner.CREATOR);
        this.menu_bottom = in.createTypedArrayList(Banner.CREATOR);
        this.mFloat = in.readParcelable(Banner.class.getClassLoader());
    }

    public static final Creator<Mine> CREATOR = new Creator<Mine>() {
        @Override
        public Mine createFromParcel(Parcel source) {
            return new Mine(source);
        }

        @Override
        public Mine[] newArray(int size) {
            return new Mine[size];
        }
    };

}
