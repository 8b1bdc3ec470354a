/*
 * A plain holder for one goods record: id, title, a float price, a long bean_price, two String
 * arrays (images and info_img), a like_num count and an is_like int, with getters and setters only
 * and no parcel support.
 */
package com.bradabex.hongbao.bean;

public class StoreGoodsItem {

    /**
     * This field is a long while price is a float, so the two price fields use different numeric
     * types.
     */
    private long bean_price;
    private String id;
    private String[] images;
    private String[] info_img;
    private int is_like;
    private int like_num;
    private float price;
    private String title;

    public long getBean_price() {
        return bean_price;
    }

    public String getId() {
        return id;
    }

    public String[] getImages() {
        // Returns the stored array itself, not a copy, so changes the caller makes show up in this
        // object.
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

    public String getTitle() {
        return title;
    }

    public void setBean_price(long bean_price) {
        this.bean_price = bean_price;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
