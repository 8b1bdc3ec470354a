package com.bradabex.hongbao.bean;

/**
 * A goods image and the list position of its goods.
 */
public class GoodsImage {

    private String image;
    private int position;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
