/*
 * Groups a list of Banner entries and a list of StoreTab entries, with getters and setters only;
 * either list stays null until its setter runs.
 */
package com.bradabex.hongbao.bean;

import java.util.List;

public class StoreHeader {
    private List<Banner> banner;
    private List<StoreTab> tab_list;

    public List<Banner> getBanner() {
        return banner;
    }

    public List<StoreTab> getTab_list() {
        return tab_list;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public void setTab_list(List<StoreTab> tab_list) {
        this.tab_list = tab_list;
    }
}
