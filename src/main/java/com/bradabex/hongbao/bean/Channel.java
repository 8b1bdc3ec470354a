/*
 * Offers an empty constructor, after which the setters fill each field, and a constructor that
 * sets all three fields at once.
 */
package com.bradabex.hongbao.bean;

/**
 * A news channel (tab): its id, name and the page url it shows.
 */
public class Channel {

    private int id;
    private String name;
    private String url;

    public Channel() {
    }

    public Channel(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
