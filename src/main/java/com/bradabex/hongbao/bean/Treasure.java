/*
 * Mutable holder for one item's title, identifiers, two prices, like count and flag, and two image
 * arrays, with one plain getter and setter per field and no checks or other logic.
 */
package com.bradabex.hongbao.bean;

public class Treasure {

    private String title;
    private String record_id;
    private String goods_id;
    /**
     * Whole-number price kept as a long, separate from the fractional price below; nothing in this
     * class links or converts between the two.
     */
    private long bean_price;
    private float price;
    private int like_num;
    private int is_like;
    /**
     * The arrays are stored and returned by reference, since neither setter nor getter copies
     * them, so changes a caller makes to a returned array show in every later get; the same holds
     * for info_img.
     */
    private String[] images;
    private String[] info_img;

    public long getBean_price() {
        return bean_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String[] getImages() {
        return images;
    }

    public String[] getInfo_img() {
        return info_img;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public float getPrice() {
        return price;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getTitle() {
        return title;
    }

    public void setBean_price(long bean_price) {
        this.bean_price = bean_price;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setInfo_img(String[] info_img) {
        this.info_img = info_img;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
