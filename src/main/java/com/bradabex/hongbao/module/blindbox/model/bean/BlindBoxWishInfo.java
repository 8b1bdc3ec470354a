/*
 * Wish state returned by both BlindBoxApi.getWishInfo and BlindBoxApi.wishBlindBox. It pairs one
 * BlindBoxDetail with four separately held BlindBoxGoods slots, goods_level_1 through
 * goods_level_4. There is no logic, only getters and setters.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

public class BlindBoxWishInfo {

    private BlindBoxDetail blind_box; // 盲盒
    /**
     * The four slots are separate fields rather than a list, so each one is null independently
     * until set, and callers must check every slot on its own.
     */
    private BlindBoxGoods goods_level_1;
    private BlindBoxGoods goods_level_2;
    private BlindBoxGoods goods_level_3;
    private BlindBoxGoods goods_level_4;
    /**
     * This value is 0 until set.
     */
    private long buff_end_time;

    public BlindBoxDetail getBlind_box() {
        return blind_box;
    }

    public long getBuff_end_time() {
        return buff_end_time;
    }

    public BlindBoxGoods getGoods_level_1() {
        return goods_level_1;
    }

    public BlindBoxGoods getGoods_level_2() {
        return goods_level_2;
    }

    public BlindBoxGoods getGoods_level_3() {
        return goods_level_3;
    }

    public BlindBoxGoods getGoods_level_4() {
        return goods_level_4;
    }

    public void setBlind_box(BlindBoxDetail blind_box) {
        this.blind_box = blind_box;
    }

    public void setBuff_end_time(long buff_end_time) {
        this.buff_end_time = buff_end_time;
    }

    public void setGoods_level_1(BlindBoxGoods goods_level_1) {
        this.goods_level_1 = goods_level_1;
    }

    public void setGoods_level_2(BlindBoxGoods goods_level_2) {
        this.goods_level_2 = goods_level_2;
    }

    public void setGoods_level_3(BlindBoxGoods goods_level_3) {
        this.goods_level_3 = goods_level_3;
    }

    public void setGoods_level_4(BlindBoxGoods goods_level_4) {
        this.goods_level_4 = goods_level_4;
    }
}
