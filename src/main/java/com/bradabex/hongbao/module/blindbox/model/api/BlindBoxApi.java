/*
 * Declares the blind-box client's HTTP calls as a Retrofit service interface, from which Retrofit
 * generates the implementation. Methods annotated @GET take no arguments and send no body. Every
 * @POST method is also @FormUrlEncoded, so its @Field arguments become form pairs in the request
 * body. Each method returns an RxJava Observable whose item is a model bean, a list of beans, a
 * generic Response, or, for getPayResult, an Integer. Several list calls take an int page, and ids
 * are passed as String except continueOrder's int b_id and m_id.
 */
package com.bradabex.hongbao.module.blindbox.model.api;

import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxBeanRecord;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndex;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxNotice;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOrderInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxRecycle;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxStorage;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxWishInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BlindBoxApi {

    /**
     * 循环通知
     */
    @GET("blind_box/loopNotice")
    Observable<List<BlindBoxNotice>> getLoopNotice();

    /**
     * 盲盒首页数据
     */
    @GET("blind_box/index")
    Observable<BlindBoxIndex> getIndex();

    /**
     * 盲盒首页信息
     */
    @GET("blind_box/indexInfo")
    Observable<BlindBoxIndexInfo> getIndexInfo();

    /**
     * 盲盒种类
     */
    @FormUrlEncoded
    @POST("blind_box/lists")
    Observable<List<BlindBoxMore>> getLists(@Field("page") int page);

    /**
     * 盲盒详情数据
     */
    @FormUrlEncoded
    @POST("blind_box/detail")
    Observable<BlindBoxDetail> getDetail(@Field("blind_box_id") String blind_box_id,
                                         @Field("page") int page);

    /**
     * 心愿信息
     */
    @GET("blind_box/wishInfo")
    Observable<BlindBoxWishInfo> getWishInfo();

    /**
     * 新手奖励
     */
    @GET("user/newerReward")
    Observable<BlindBoxIndexInfo> getNewerReward();

    /**
     * 礼券库
     */
    @GET("blind_box/giftCouponList")
    Observable<List<BlindBoxCoupon>> getGiftCouponList();

    /**
     * 商品点赞
     */
    @FormUrlEncoded
    @POST("mall/likeGoods")
    Observable<Response> likeGoods(@Field("goods_id") String goods_id,
                                   @Field("is_like") int is_like);

    /**
     * 豆明细记录
     */
    @FormUrlEncoded
    @POST("wallet/beanRecord")
    Observable<List<BlindBoxBeanRecord>> getBeanRecord(@Field("page") int page);

    /**
     * 商品信息
     */
    @FormUrlEncoded
    @POST("mall/goodsInfo")
    Observable<BlindBoxGoods> getGoodsInfo(@Field("goods_id") String goods_id);

    /**
     * 收货地址列表
     */
    @FormUrlEncoded
    @POST("blind_box/addressList")
    Observable<List<BlindBoxAddressInfo>> getAddressList(@Field("page") int page);

    /**
     * 盲盒优惠券列表
     */
    @FormUrlEncoded
    @POST("blind_box/couponList")
    Observable<List<BlindBoxCoupon>> getBlindBoxCouponList(@Field("page") int page,
                                                           @Field("blind_box_id") String blind_box_id,
                                                           @Field("price") float price,
                                                           @Field("status") int status);

    /**
     * 心愿盲盒列表
     */
    @FormUrlEncoded
    @POST("blind_box/getWishBlindBoxList")
    Observable<List<BlindBoxDetail>> getWishBlindBoxList(@Field("page") int page);

    /**
     * 心愿商品列表
     */
    @FormUrlEncoded
    @POST("blind_box/getWishGoodsList")
    Observable<List<BlindBoxGoods>> getWishGoodsList(@Field("page") int page,
                                                     @Field("blind_box_id") String blind_box_id,
                                                     @Field("goods_level") int goods_level);


    /**
     * 盲盒商品列表
     */
    @FormUrlEncoded
    @POST("blind_box/getGoodsList")
    Observable<List<BlindBoxGoods>> getGoodsList(@Field("page") int page,
                                                 @Field("blind_box_id") String blind_box_id);

    /**
     * 心愿
     *
     * @param wish_blind_box 心愿盲盒id
     * @param wish_goods_1   心愿商品id 1
     * @param wish_goods_2   心愿商品id 2
     * @param wish_goods_3   心愿商品id 3
     * @param wish_goods_4   心愿商品id 4
     */
    @FormUrlEncoded
    @POST("blind_box/wish")
    Observable<BlindBoxWishInfo> wishBlindBox(@Field("wish_blind_box") String wish_blind_box,
                                              @Field("wish_goods_1") String wish_goods_1,
                                              @Field("wish_goods_2") String wish_goods_2,
                                              @Field("wish_goods_3") String wish_goods_3,
                                              @Field("wish_goods_4") String wish_goods_4);

    /**
     * 继续购买
     */
    @FormUrlEncoded
    @POST("user/continueOrder")
    Observable<BlindBoxOpenGoods> continueOrder(@Field("b_id") int b_id,
                                                @Field("m_id") int m_id);

    /**
     * 仓库
     */
    @FormUrlEncoded
    @POST("blind_box/userStock")
    Observable<BlindBoxStorage> getUserStock(@Field("status") int status,
                                             @Field("page") int page);

    /**
     * 兑换豆
     */
    @FormUrlEncoded
    @POST("blind_box/exchangeBean")
    Observable<BlindBoxRecycle> exchangeBeans(@Field("stock_ids") String stock_id);

    /**
     * 商城优惠券列表
     */
    @FormUrlEncoded
    @POST("mall/couponList")
    Observable<List<BlindBoxCoupon>> getMallCouponList(@Field("page") int page,
                                                       @Field("blind_box_id") String blind_box_id,
                                                       @Field("price") float price,
                                                       @Field("status") int status);

    /**
     * 领取奖励
     */
    @FormUrlEncoded
    @POST("blind_box/getRewardGoods")
    Observable<Response> getRewardGoods(@Field("address_id") String address_id,
                                        @Field("stock_ids") String stock_ids);

    /**
     * 商品购买支付结果
     */
    @FormUrlEncoded
    @POST("mall/payResult")
    Observable<Integer> getPayResult(@Field("pay_order_num") String pay_order_num);


    /**
     * 开盒结果查询
     */
    @FormUrlEncoded
    @POST("blind_box/openResult")
    Observable<List<BlindBoxGoods>> getOpenResult(@Field("blind_box_id") String blind_box_id,
                                                  @Field("pay_order_num") String pay_order_num);

    /**
     * 仓库设置备注
     */
    @FormUrlEncoded
    @POST("blind_box/setStockRemark")
    Observable<Response> setStockRemark(@Field("stock_id") String id,
                                        @Field("remark") String remark);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("blind_box/confirmOrder")
    Observable<Response> confirmOrder(@Field("stock_id") String stock_id);

    /**
     * 购买
     */
    @FormUrlEncoded
    @POST("mall/buy")
    Observable<BlindBoxOpenGoods> buyGoods(@Field("goods_id") String goods_id,
                                           @Field("user_coupon_id") String user_coupon_id,
                                           @Field("pay_type") int pay_type,
                                           @Field("goods_num") int goods_num,
                                           @Field("address_id") String address_id,
                                           @Field("remark") String remark);

    /**
     * 开盒子
     */
    @FormUrlEncoded
    @POST("blind_box/openBox")
    Observable<BlindBoxOpenGoods> openBox(@Field("blind_box_id") String blind_box_id,
                                          @Field("user_coupon_id") String user_coupon_id,
                                          @Field("pay_type") int pay_type,
                                          @Field("type") int type);

    /**
     * 编辑收货地址
     */
    @FormUrlEncoded
    @POST("blind_box/editAddress")
    Observable<Response> editAddress(@Field("address_id") String address_id,
                                     @Field("province") String province,
                                     @Field("city") String city,
                                     @Field("district") String district,
                                     @Field("address") String address,
                                     @Field("postal_code") String postal_code,
                                     @Field("receiving_user") String receiving_user,
                                     @Field("receiving_phone") String receiving_phone);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("blind_box/delAddress")
    Observable<Response> deleteAddress(@Field("address_id") String address_id);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("user/orderInfo")
    Observable<BlindBoxOrderInfo> getOrderInfo(@Field("id") String id);

    /**
     * 删除订单
     *
     * @param id 订单id
     */
    @FormUrlEncoded
    @POST("user/delOrder")
    Observable<Response> deleteOrder(@Field("id") String id);

    /**
     * 抓取结果
     */
    @FormUrlEncoded
    @POST("blind_box_friends/catchResult")
    Observable<BlindBoxScrip> getCatchResult(@Field("pay_order_num") String pay_order_num);

    /**
     * 免费的盲盒开启
     */
    @GET("blind_box/openFreeBox")
    Observable<BlindBoxOpenGoods> getOpenFreeBox();

}
