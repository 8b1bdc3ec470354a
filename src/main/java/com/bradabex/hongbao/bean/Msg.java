/*
 * Represents one message or notice row for a multi-type list: ids, title, content, image, link
 * text, link url and link type, plus the is_read and is_get int flags. It implements
 * MultiItemEntity so the adapter library can choose a row layout from getItemType, which returns
 * the same type field that getType and setType use.
 */
package com.bradabex.hongbao.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Msg implements MultiItemEntity {

    private String id;
    private String update_time;
    private String create_date;
    private String user_id;
    private String notice_id;
    private String title;
    private String content;
    private String img;
    /**
     * Doubles as the list item type, so changing it changes which layout the adapter binds for
     * this row.
     */
    private int type;
    private String data;
    private String link_url;
    private String link_txt;
    private int link_type;
    private int is_get;
    private String accept_id;
    private int is_read;

    public String getAccept_id() {
        return accept_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_get() {
        return is_get;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * Returns type itself, so setType, getType and getItemType all share one value; each distinct
     * value maps to a layout registered with the adapter.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getLink_txt() {
        return link_txt;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Treats only 1 as true: an is_get of 0, 2 or -1 all read as false.
     */
    public boolean isGet() {
        return is_get == 1;
    }

    public void setAccept_id(String accept_id) {
        this.accept_id = accept_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Stores true as 1 and false as 0, so a value set this way round-trips through isGet;
     * setIs_get below can store any int.
     */
    public void setGet(boolean _is_get) {
        this.is_get = _is_get ? 1 : 0;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setLink_txt(String link_txt) {
        this.link_txt = link_txt;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
