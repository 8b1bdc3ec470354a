package com.bradabex.hongbao.module.feed.model.api;

import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.bean.DrewList;
import com.bradabex.hongbao.bean.Fee;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.RespPay;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.feed.model.constant.HbTypes;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedApi {

    /**
     * 获取红包详情
     */
    @GET("hb/hbInfo")
    Observable<Feed> getFeed(@Query("hb_id") String hbId);

    /**
     * 添加评论
     *
     * @param hbId    红包id
     * @param content 评论内容
     * @param acceptId    接收者id
     */
    @FormUrlEncoded
    @POST("hb/addHbComment")
    Observable<Response> addComment(@Field("hb_id") String hbId, @Field("comment") String content, @Field("accept_id") String acceptId);

    /**
     * 点赞红包
     */
    @FormUrlEncoded
    @POST("hb/addHbLike")
    Observable<Response> addLike(@Field("hb_id") String hbId, @Field("like") int like);

    /**
     * 获取红包评论列表
     *
     * @param page 页码
     */
    @FormUrlEncoded
    @POST("hb/getHbCommentList")
    Observable<List<Comment>> getCommentList(@Field("hb_id") String hbId, @Field("page") int page);

    /**
     * 红包领取列表
     */
    @GET("hb/getHasDrawList")
    Observable<DrewList> getDrawList(@Query("hb_id") String hbId, @Query("page_size") int size, @Query("page") int page);

    /**
     * 领取红包
     */
    @FormUrlEncoded
    @POST("hb/openHb")
    Observable<Feed> openHb(@Field("hb_id") String hbId);

    /**
     * 发布红包
     *
     * @param content      描述内容
     * @param imgs         图集
     * @param type         红包类型
     * @param totalMoney   总金额
     * @param totalCount   总数量
     * @param locationType 地址类型
     * @param latitude     当前纬度
     * @param longitude    当前经度
     * @param province     省
     * @param city         市
     * @param district     区
     * @param address      当前地址
     */
    @FormUrlEncoded
    @POST("hb/sendHb")
    Observable<RespPay> sendHb(
            @Field("content") String content,
            @Field("imgs") String imgs,
            @Field("type") @HbTypes.HbTypeDef int type,
            @Field("total_money") String totalMoney,
            @Field("total_count") String totalCount,
            @Field("location_type") int locationType,
            @Field("location_lat") String latitude,
            @Field("location_lon") String longitude,
            @Field("location_province") String province,
            @Field("location_city") String city,
            @Field("location_distric") String district,
            @Field("address") String address
    );

    /**
     * 奖励通知
     */
    @FormUrlEncoded
    @POST("reward/notify")
    Observable<Response> notifyReward(@Field("hb_id") String hbId, @Field("record_id") String recordId);

    /**
     * Paged by page and filtered by accept_id. Both values are sent unchanged.
     */
    @GET("hb/getPasteRecordHbList")
    Observable<List<Feed>> getPasteRecordList(@Query("accept_id") String acceptId, @Query("page") int page);

    /**
     * 追加红包
     *
     * @param hbId         红包id
     * @param totalMoney   金额
     * @param totalCount   数量
     * @return  RespPay
     */
    @FormUrlEncoded
    @POST("hb/addHbMoney")
    Observable<RespPay> addHbMoney(
            @Field("hb_id") String hbId,
            @Field("total_money") String totalMoney,
            @Field("total_count") String totalCount
    );

    /**
     * 检查订单
     */
    @FormUrlEncoded
    @POST("hb/checkOrder")
    Observable<RespPay> checkOrder(@Field("order_no") String orderNo);

    /**
     * 获取平台手续费比例
     */
    @GET("hb/getHbServiceCharge")
    Observable<List<Fee>> getServiceCharges();

}
