/*
 * Holds the given list reference as it is, so later changes to that list show through the getter.
 */
package com.bradabex.hongbao.bean;

import java.util.List;

/**
 * The banners of one position.
 */
public class BannerList {

    private List<Banner> bannerList;

    public BannerList() {
    }

    public BannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

}
