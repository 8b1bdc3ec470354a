/*
 * Carries two goods records side by side in one object. Every field of StoreGoodsItem appears once
 * plainly and once with a _two suffix, and a no_data flag belongs to neither record. It is a plain
 * holder with getters and setters only and no parcel support, so filling it means calling the
 * plain setters for the first record and the _two setters for the second.
 */
package com.bradabex.hongbao.bean;

public class StoreList {

    /**
     * bean_price and bean_price_two are long and price and price_two are float, the same types
     * StoreGoodsItem uses for these fields.
     */
    private long bean_price;
    private long bean_price_two;
    private String id;
    private String id_two;
    private String[] images;
    private String[] images_two;
    private String[] info_img;
    private String[] info_img_two;
    private int is_like;
    private int is_like_two;
    private int like_num;
    private int like_num_two;
    /**
     * This is false on a new instance, and setNo_data is the only code that changes it.
     */
    private boolean no_data;
    private float price;
    private float price_two;
    private String title;
    /**
     * Any _two field left unset stays null or 0, so these fields alone cannot tell a half-filled
     * object from a second record whose values are zero.
     */
    private String title_two;

    public long getBean_price() {
        return bean_price;
    }

    public long getBean_price_two() {
        return bean_price_two;
    }

    public String getId() {
        return id;
    }

    public String getId_two() {
        return id_two;
    }

    public String[] getImages() {
        // The array getters return the stored arrays themselves, not copies.
        return images;
    }

    public String[] getImages_two() {
        return images_two;
    }

    public String[] getInfo_img() {
        return info_img;
    }

    public String[] getInfo_img_two() {
        return info_img_two;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_like_two() {
        return is_like_two;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getLike_num_two() {
        return like_num_two;
    }

    public boolean isNo_data() {
        return no_data;
    }

    public float getPrice() {
        return price;
    }

    public float getPrice_two() {
        return price_two;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_two() {
        return title_two;
    }

    public void setBean_price(long bean_price) {
        this.bean_price = bean_price;
    }

    public void setBean_price_two(long bean_price_two) {
        this.bean_price_two = bean_price_two;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_two(String id_two) {
        this.id_two = id_two;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setImages_two(String[] images_two) {
        this.images_two = images_two;
    }

    public void setInfo_img(String[] info_img) {
        this.info_img = info_img;
    }

    public void setInfo_img_two(String[] info_img_two) {
        this.info_img_two = info_img_two;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setIs_like_two(int is_like_two) {
        this.is_like_two = is_like_two;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setLike_num_two(int like_num_two) {
        this.like_num_two = like_num_two;
    }

    public void setNo_data(boolean no_data) {
        this.no_data = no_data;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPrice_two(float price_two) {
        this.price_two = price_two;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_two(String title_two) {
        this.title_two = title_two;
    }
}
