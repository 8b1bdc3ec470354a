package com.bradabex.hongbao.module.main.ui.activity;

import com.flyco.tablayout.d.a;

/**
 * Tab item. a() gives the selected icon and c() the unselected one. b() gives the title, the only
 * field changeable after construction.
 */
public class TabEntity implements a {

    private String title;
    private int selectedIcon;
    private int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public int a() {
        return selectedIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String b() {
        return title;
    }

    @Override
    public int c() {
        return unselectedIcon;
    }

}
