package com.bradabex.hongbao.module.main.ui.activity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Tab item. getTabSelectedIcon() gives the selected icon and getTabUnselectedIcon() the unselected one. getTabTitle() gives the title, the only
 * field changeable after construction.
 */
public class TabEntity implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }

}
