/*
 * Holds one store category tab: its id and title, plus a selected flag. The flag starts false and
 * changes only through setSelected; nothing here derives or checks any value.
 */
package com.bradabex.hongbao.bean;

/**
 * A store category tab.
 */
public class StoreTab {

    private String id;
    private String title;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
