/*
 * A plain holder, not Parcelable, that pairs a list of Banner entries with one GoldBox. The
 * getters return the stored references themselves, so a caller that changes the returned list
 * changes this object.
 */
package com.bradabex.hongbao.bean;

import java.util.List;

public class MyGold {

    private List<Banner> bannerList;
    private GoldBox gold_box;

    public MyGold() {
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public GoldBox getGold_box() {
        return gold_box;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setGold_box(GoldBox gold_box) {
        this.gold_box = gold_box;
    }

    public MyGold(List<Banner> bannerList, GoldBox gold_box) {
        this.bannerList = bannerList;
        this.gold_box = gold_box;
    }
}
